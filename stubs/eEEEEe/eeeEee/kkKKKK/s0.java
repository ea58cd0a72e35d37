// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: a config section, its current and fetched values and their store.
package eEEEEe.eeeEee.kkKKKK;

import java.util.HashMap;
import java.util.Map;

public class s0 {
    public final Map<String, String> zzZZZZ = new HashMap<>();
    public final Map<String, String> kkKKKK = new HashMap<>();
    public final Map<String, String> EeEeEe_5 = new HashMap<>();

    // Writes the values into the store, replacing what it held when asked.
    public static void VvVvVV(Map<String, String> store, Map<String, String> values, Object origin, boolean replace) {
        if (replace) store.clear();
        store.putAll(values);
    }
}
