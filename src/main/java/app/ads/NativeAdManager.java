/*
 * Keeps one process-wide manager that requests a Pangle feed ad from a random PGL code id and
 * holds the first ad returned. Callers get onAdReady either at once, when an ad is already held,
 * or when a load completes. Load success and failure are both reported as events through
 * ConfigManager.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.clean.core.ads.NativeAdListener;

import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Loads and caches a single Pangle native feed ad.
 */
public class NativeAdManager {

    /**
     * Once set, later requestAd calls answer from it straight away and do not load again.
     */
    public TTFeedAd feedAd;
    /**
     * Guards against starting a second load while one is in flight. It is reset on both success
     * and error.
     */
    public boolean loading = false;
    public AdLoadCallback callback;

    /**
     * Volatile plus the double null check lets getInstance create one instance without locking on
     * every call.
     */
    public static volatile NativeAdManager instance;

    public static NativeAdManager getInstance() {
        if (instance == null) {
            synchronized (NativeAdManager.class) {
                if (instance == null) {
                    instance = new NativeAdManager();
                }
            }
        }
        return instance;
    }

    public void requestAd(Activity context, AdLoadCallback cb) {
        // Nothing happens, not even storing cb, until the Pangle SDK reports a successful init.
        if (!TTAdSdk.isInitSuccess())
            return;
        // Each call replaces the stored callback, so only the most recent caller is notified when
        // a pending load finishes.
        this.callback = cb;
        if (feedAd != null) {
            if (cb != null) {
                ((NativeAdListener) cb).onAdReady();
            }
            return;
        }
        // The new callback was already stored above, so a caller arriving during a load still gets
        // onAdReady when that load succeeds.
        if (loading) return;
        loading = true;

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);

        String[] adIds = AdCodeId.PGL.codeIds;
        // The index is drawn from [0, length). With the two PGL ids it is 0 or 1. The Random is
        // seeded with the current time.
        String adId = adIds[new Random(System.currentTimeMillis()).nextInt(adIds.length)];
        adNative.loadFeedAd(new AdSlot.Builder().setCodeId(adId).build(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // Clearing loading lets the next requestAd retry. The stored callback is not told
                // about the failure; only the error event is posted.
                loading = false;
                Log.e("AdSdk", AdUtils.format("AdNative", "onError", message));
                String err = String.format(Locale.getDefault(), "[%d]%s", code, message);
                ConfigManager.InstanceHolder.INSTANCE.reportError("pgl_native_failed", err);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // Only the first ad of the list is kept. With an empty list, feedAd stays null.
                if (list.size() > 0)
                    feedAd = list.get(0);
                Log.d("AdSdk", AdUtils.format("AdNative", "onFeedAdLoad"));
                loading = false;
                if (callback != null)
                    ((NativeAdListener) callback).onAdReady();
                ConfigManager configManager = ConfigManager.InstanceHolder.INSTANCE;
                // The success event is posted to the ConfigManager handler thread with no
                // parameters.
                configManager.handler.post(new FlurryLogTask(configManager, null, "pgl_native_load"));
            }
        });
    }

}
