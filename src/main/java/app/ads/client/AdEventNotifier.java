/*
 * Forwards an ad-closed callback to the controller's current delegate, cast to AdDelegate, and
 * does nothing when no delegate is set.
 */
package app.ads.client;

public final class AdEventNotifier implements AdEventCallback {
    public final AdController manager;
    
    public AdEventNotifier(AdController adManager) {
        this.manager = adManager;
    }

    @Override
    public final void onAdClosed() {
        if (manager.getDelegate() != null) {
            ((AdDelegate) manager.getDelegate()).handleClose();
        }
    }
}
