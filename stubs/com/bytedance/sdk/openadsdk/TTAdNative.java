// Stand-in for the Pangle ad SDK's loader: no network. A feed load answers on the main looper with
// one ad built from the slot's code id, or an error for an empty one.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;

public final class TTAdNative {
    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(java.util.List<TTFeedAd> ads);
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(slot.codeId)) {
                listener.onError(40006, "code id is empty");
            } else {
                listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(slot.codeId)));
            }
        });
    }
}
