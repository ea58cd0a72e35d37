/*
 * When the target entry's settings enable auto-show, empties the current session's storage and
 * then drops the entry's pending reference; otherwise it does nothing.
 */
package ads.session.bridge;

// Handles cleanup of pending storage states
public class PendingClearTask implements Runnable {
    public final AdEntry target;

    public PendingClearTask(AdEntry target) {
        this.target = target;
    }

    @Override
    public void run() {
        if (target.settings.autoShow) {
            ServiceLocator.instance.services.app.getSession().getStorage().clear();
            target.pending = null;
        }
    }
}
