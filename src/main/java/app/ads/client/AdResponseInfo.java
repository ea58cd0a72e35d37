package app.ads.client;

import org.json.JSONObject;

public final class AdResponseInfo {
    public final String id;
    public final AdResponse response;
    public final String format;
    public final JSONObject extras;
    public final boolean isNative;

    public AdResponseInfo(String id, AdResponse response, String format, JSONObject extras, boolean isNative) {
        this.id = id;
        this.response = response;
        this.format = format;
        this.extras = extras;
        this.isNative = isNative;
    }
}
