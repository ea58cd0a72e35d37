package app.clean.core.ads;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.ads.AdLoadCallback;
import app.ads.AdNativeListener;
import app.ads.NativeAdManager;

import java.util.Collections;

/**
 * Shows the manager's cached ad, its title and description, in the container.
 */
public class NativeAdListener implements AdLoadCallback {
    public final FrameLayout container;
    public final NativeAdManager manager;
    public final Activity activity;

    public NativeAdListener(FrameLayout container, NativeAdManager manager, Activity activity) {
        this.container = container;
        this.manager = manager;
        this.activity = activity;
    }

    public void onAdReady() {
        TTFeedAd ad = manager.feedAd;
        if (ad == null || activity.isFinishing()) return;
        LinearLayout adView = new LinearLayout(activity);
        adView.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText(ad.getTitle());
        TextView description = new TextView(activity);
        description.setText(ad.getDescription());
        adView.addView(title);
        adView.addView(description);
        container.removeAllViews();
        container.addView(adView);
        ad.registerViewForInteraction(container, Collections.singletonList(title),
                Collections.singletonList(description), new AdNativeListener(manager));
    }
}
