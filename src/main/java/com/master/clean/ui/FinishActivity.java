/*
 * Result screen shown after an optimization. It titles the action bar, fills the message with
 * AdShowGate's count of recently used functions, and requests a native ad into the ad container.
 * Back opens RecommendActivity and closes this screen, instead of returning to the previous one.
 */
package com.master.clean.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import cleaner.phone.master.booster.R;

import app.clean.core.ads.NativeAdListener;
import app.ads.NativeAdManager;
import app.notify.AdShowGate;

import java.util.Locale;

public class FinishActivity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, RecommendActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.optimized);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        TextView message = findViewById(R.id.iv_message);
        // The count is substituted into R.string.optimization_result using the device locale; a
        // count of 3 yields that string with 3 in its number slot.
        int count = AdShowGate.getInstance().countRecentFuncs();
        message.setText(String.format(Locale.getDefault(),
                getString(R.string.optimization_result), count));

        FrameLayout adContainer = findViewById(R.id.ad_container);
        NativeAdManager.getInstance().requestAd(this,
                new NativeAdListener(adContainer, NativeAdManager.getInstance(), this));
    }
}
