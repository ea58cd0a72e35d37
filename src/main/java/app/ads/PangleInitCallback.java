/*
 * Receives the Pangle SDK init outcome and logs success or failure, with its message, under the
 * AdSdk tag. Neither callback starts an ad load.
 */
package app.ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class PangleInitCallback implements TTAdSdk.InitCallback {
    public final NativeAdManager manager;

    public PangleInitCallback(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void fail(int code, String message) {
        Log.d("AdSdk", AdUtils.format("AdNative", "pangle init fail", message));
    }

    @Override
    public void success() {
        Log.d("AdSdk", AdUtils.format("AdNative", "pangle init success"));
    }
}
