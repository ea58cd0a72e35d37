package ads.session.bridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppSession {
    public interface IdProvider {
        String getIdentity();
    }

    public final IdProvider idProvider;
    public final Map<String, AdRequest> adRequests = new ConcurrentHashMap<>();
    // the delay between heartbeats
    public long heartbeatConfig;
    private final Map<String, Object> storage = new ConcurrentHashMap<>();

    public AppSession(IdProvider idProvider, long heartbeatDelayMillis) {
        this.idProvider = idProvider;
        this.heartbeatConfig = heartbeatDelayMillis;
    }

    public Map<String, Object> getStorage() {
        return storage;
    }
}
