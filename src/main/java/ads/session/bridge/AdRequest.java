package ads.session.bridge;

import android.content.Context;

import java.util.UUID;

public class AdRequest {
    public final Context appContext;
    public final String identity;
    public final boolean withAudio;
    public final String adId = UUID.randomUUID().toString();

    public AdRequest(Context appContext, String identity, boolean withAudio) {
        this.appContext = appContext;
        this.identity = identity;
        this.withAudio = withAudio;
    }

    // Puts this request into the message, and sends it when asked.
    public void request(boolean send, AdListener message) {
        JsonUtils.putString(message.data, "id", adId);
        JsonUtils.putString(message.data, "identity", identity);
        JsonUtils.putBoolean(message.data, "with_audio", withAudio);
        if (send) message.send();
    }
}
