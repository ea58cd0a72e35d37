// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: the agent, which runs the tasks it is handed and logs events.
package eEEEEe.eeeEee.kkKKKK;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class EeEeEe {
    // set once the SDK is initialized
    public static final AtomicBoolean EeEeEe_10 = new AtomicBoolean(false);
    private static final EeEeEe agent = new EeEeEe();

    public static EeEeEe gggGgg() {
        return agent;
    }

    public static boolean fFFffF() {
        return EeEeEe_10.get();
    }

    public void eEEEEe(Runnable task) {
        task.run();
    }

    public void ggggGg(String event, t3.EeEeEe type, Map params, boolean timed, boolean end) {
        d1.EeEeEe(4, "FlurryAgent", "Logged " + type + " event: " + event + " " + params);
    }
}
