package app.ads;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * Forwards native ad callbacks to logging and analytics. A creative click and a show each post one
 * analytics event through ConfigManager's handler.
 */
public class AdNativeListener implements TTNativeAd.AdInteractionListener {

    public final NativeAdManager manager;

    public AdNativeListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
        Log.d("AdSdk", AdUtils.format("AdNative", "onAdCreativeClick"));
        ConfigManager configManager = ConfigManager.InstanceHolder.INSTANCE;
        configManager.handler.post(new FlurryLogTask(configManager, null, "pgl_native_click"));
    }

    @Override
    public void onAdShow(TTNativeAd ttNativeAd) {
        Log.d("AdSdk", AdUtils.format("AdNative", "onAdShow"));
        // Drops the manager's reference to the ad as soon as it has been shown.
        manager.feedAd = null;
        ConfigManager configManager = ConfigManager.InstanceHolder.INSTANCE;
        configManager.handler.post(new FlurryLogTask(configManager, null, "pgl_native_show"));
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ttNativeAd) {
        Log.d("AdSdk", AdUtils.format("AdNative", "onAdClicked"));
    }
}
