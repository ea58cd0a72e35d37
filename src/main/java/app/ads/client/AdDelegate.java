package app.ads.client;

public interface AdDelegate {
    void handleClose();
}
