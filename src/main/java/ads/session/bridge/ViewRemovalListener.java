/*
 * Handles a view removal event once its registry confirms it owns the event. It reads the view id
 * from the event data and drops that id from both of the registry's maps. The hosted view is
 * detached only when both maps held the id; otherwise the event name and id are reported as an
 * error.
 */
package ads.session.bridge;

import android.view.View;

import app.core.runtime.SdkRuntime;

public class ViewRemovalListener implements EventListener {
    public final ViewRegistry container;

    public ViewRemovalListener(ViewRegistry container) {
        this.container = container;
    }

    @Override
    public void onMessage(AdListener e) {
        if (!container.ownsEvent(e)) {
            return;
        }

        int id = JsonUtils.optInt(e.data, "id");
        // Both maps are cleared before the check, so an id found in just one of them is still
        // removed from that one.
        View view = container.registeredViews.remove(id);
        HostedView hostedView = container.hostedViews.remove(id);
        if (view != null && hostedView != null) {
            container.removeView(hostedView);
        } else {
            // No matching view for this id: report it instead of removing anything
            SdkRuntime.getInstance().getErrorReporter().reportError(e.eventName, "" + id);
        }
    }
}
