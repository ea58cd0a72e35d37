// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: the remote config state and its listeners.
package eEEEEe.eeeEee.kkKKKK;

import android.util.Pair;

import eEEEEe.eeeEee.EeEeEe.g3;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class k0 {
    public enum VvVvVV_2 {
        NONE,
        SUCCESS,
        NO_CHANGE,
        FAILED
    }

    // fetched values wait for activation
    public boolean VvVvVV;
    // per config key: (fetched, activated)
    public final Map<o0, Pair<Boolean, Boolean>> kkKKKK = new HashMap<>();
    public final Map<g3, Pair<o0, WeakReference<Object>>> EeEeEe_12 = new HashMap<>();
    public VvVvVV_2 EeEeEe_13 = VvVvVV_2.NONE;
    // a fetch has started
    public boolean BbBbBb_4;
    public final s0 EeEeEe_14 = new s0();
    public final m0 EeEeEe_15 = new m0();

    // Tells the listeners of the key, or of every key for null, that its values are active.
    public void ggggGg(o0 key, boolean fromCache) {
        synchronized (EeEeEe_12) {
            for (Map.Entry<g3, Pair<o0, WeakReference<Object>>> entry : EeEeEe_12.entrySet()) {
                if (key == null || key == entry.getValue().first) entry.getKey().eEEEEe(fromCache);
            }
        }
    }
}
