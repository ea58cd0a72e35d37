package app.ads.client;

public interface AdController {
    // the AdDelegate that handles the ad's events, or null
    Object getDelegate();
}
