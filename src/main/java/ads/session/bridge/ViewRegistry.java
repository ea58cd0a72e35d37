package ads.session.bridge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The layout of one ad session, holding its views by id.
 */
public class ViewRegistry extends FrameLayout {
    public final String adSessionId;
    public final Map<Integer, View> registeredViews = new ConcurrentHashMap<>();
    public final Map<Integer, HostedView> hostedViews = new ConcurrentHashMap<>();

    public ViewRegistry(Context context, String adSessionId) {
        super(context);
        this.adSessionId = adSessionId;
    }

    // Messages for this registry carry its ad session id.
    public boolean ownsEvent(AdListener message) {
        return adSessionId.equals(message.data.optString("ad_session_id"));
    }
}
