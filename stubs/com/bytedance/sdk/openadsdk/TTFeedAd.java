// Stand-in for the Pangle ad SDK's feed ad: a native ad made for one code id.
package com.bytedance.sdk.openadsdk;

public class TTFeedAd extends TTNativeAd {
    TTFeedAd(String codeId) {
        super("Ad " + codeId, "Sponsored content for " + codeId);
    }
}
