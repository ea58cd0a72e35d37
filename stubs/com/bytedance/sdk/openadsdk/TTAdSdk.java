// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves here: only
// the members that the app calls. Init succeeds for a non-empty app id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public final class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    private static TTAdManager adManager;

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (TextUtils.isEmpty(config.appId)) {
            adManager = null;
            callback.fail(4000, "app id is empty");
            return;
        }
        adManager = new TTAdManager();
        callback.success();
    }

    public static boolean isInitSuccess() {
        return adManager != null;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
