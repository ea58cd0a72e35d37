// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: takes a fetch's result into the config and tells its listeners.
package eEEEEe.eeeEee.kkKKKK;

import android.util.Pair;

import eEEEEe.eeeEee.EeEeEe.g3;

import java.util.Map;

public class l0 {
    public final k0 config;

    public l0(k0 config) {
        this.config = config;
    }

    public void EeEeEe() {
        config.EeEeEe_13 = k0.VvVvVV_2.SUCCESS;
        config.VvVvVV = true;
        synchronized (config.EeEeEe_12) {
            for (Map.Entry<o0, Pair<Boolean, Boolean>> entry : config.kkKKKK.entrySet()) {
                entry.setValue(new Pair<>(Boolean.TRUE, Boolean.FALSE));
            }
            for (g3 listener : config.EeEeEe_12.keySet()) listener.kkKKKK();
        }
    }
}
