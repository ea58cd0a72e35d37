package ads.session.bridge;

import android.content.Context;
import android.view.View;

/**
 * A view that a ViewRegistry hosts.
 */
public class HostedView extends View {
    public HostedView(Context context) {
        super(context);
    }
}
