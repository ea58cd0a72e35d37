// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: the data providers, each keeping the observers it feeds.
package eEEEEe.eeeEee.kkKKKK;

import java.util.ArrayList;
import java.util.List;

public class c7 {
    private static final c7 instance = new c7();

    public static c7 EeEeEe() {
        return instance;
    }

    public static class Provider {
        public final List<Object> observers = new ArrayList<>();
        public boolean started;
        // also reports while the app is in the background
        public boolean eEEEEe_3;

        public void tTtTTt(Object observer) {
            observers.add(observer);
        }

        public void a() {
            started = true;
        }
    }

    public final Provider EeEeEe_5 = new Provider();
    public final Provider EeEeEe_6 = new Provider();
    public final Provider EeEeEe_7 = new Provider();
    public final Provider EeEeEe_8 = new Provider();
    public final Provider EeEeEe_9 = new Provider();
    public final Provider EeEeEe_10 = new Provider();
    public final Provider EeEeEe_11 = new Provider();
    public final Provider EeEeEe_12 = new Provider();
    public final Provider EeEeEe_13 = new Provider();
    public final Provider EeEeEe_14 = new Provider();
    public final Provider EeEeEe_15 = new Provider();
    public final Provider EeEeEe_16 = new Provider();
    public final Provider EeEeEe_17 = new Provider();
    public final Provider EeEeEe_18 = new Provider();
    public final Provider EeEeEe_19 = new Provider();
    public final Provider EeEeEe_20 = new Provider();
}
