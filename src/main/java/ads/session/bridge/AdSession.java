package ads.session.bridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdSession {
    public final Map<String, AdEntry> pendingRequests = new ConcurrentHashMap<>();
    public final Map<String, RequestListener> requestListeners = new ConcurrentHashMap<>();
}
