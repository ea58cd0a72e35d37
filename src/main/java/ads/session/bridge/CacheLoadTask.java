package ads.session.bridge;

import android.content.Context;

/**
 * Background task that creates an ad request and registers it with the session
 */
public class CacheLoadTask implements Runnable {
    // Core dependencies and ad configuration
    public final AppSession manager;
    /**
     * run() hands AdRequest the application context taken from this context, not the context
     * itself.
     */
    public final Context context;
    public final boolean withAudio;
    public final AdListener listener;

    // Initialize task with ad details
    public CacheLoadTask(AppSession manager, Context context, boolean withAudio, AdListener listener) {
        this.manager = manager;
        this.context = context;
        this.withAudio = withAudio;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Create and configure new ad request
        AdRequest adRequest = new AdRequest(
            context.getApplicationContext(),
            manager.idProvider.getIdentity(),
            withAudio
        );
        // Execute request with the given listener
        adRequest.request(true, listener);
        // The request is stored under its adId only after request(true, listener) has been called,
        // so it is absent from adRequests while that call runs.
        manager.adRequests.put(adRequest.adId, adRequest);
    }
}
