package app.ads.client;

public interface AdEventCallback {
    void onAdClosed();
}
