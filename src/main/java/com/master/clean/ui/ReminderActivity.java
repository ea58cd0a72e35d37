/*
 * Two-button prompt: confirm opens SplashActivity, cancel adds nothing, and both close the prompt.
 * onCreate stores the current time under "last_reminder", so the value marks when the prompt was
 * shown, not which button was pressed.
 */
package com.master.clean.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cleaner.phone.master.booster.R;

import app.utils.common.helper.prefs.AppUtils;

public class ReminderActivity extends Activity implements View.OnClickListener {
    public TextView cancelButton;
    public TextView confirmButton;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {

        } else if (v.getId() == R.id.confirm) {
            startActivity(new Intent(this, SplashActivity.class));
        }
        // Reached for any click routed here, including ids other than the two buttons.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);

        cancelButton = findViewById(R.id.cancel);
        confirmButton = findViewById(R.id.confirm);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        AppUtils.setupWindow(this);
        AppUtils.putLong("last_reminder", System.currentTimeMillis());
    }
}
