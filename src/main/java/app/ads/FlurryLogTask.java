/*
 * Runnable that sends one custom event, with the step or event name and an optional parameter map,
 * to the event-logging entry point. ConfigManager and NativeAdManager create it and post it to
 * ConfigManager's handler thread.
 */
package app.ads;

import eEEEEe.eeeEee.EeEeEe.d3;
import eEEEEe.eeeEee.kkKKKK.d1;
import eEEEEe.eeeEee.kkKKKK.t3;

import java.util.Collections;
import java.util.Map;

public class FlurryLogTask implements Runnable {
    public final Map params;
    public final String eventName;

    /**
     * Only params and eventName are kept; the ConfigManager argument is not stored.
     */
    public FlurryLogTask(ConfigManager configManager, Map params, String eventName) {
        this.params = params;
        this.eventName = eventName;
    }

    // Logs a custom Flurry event, with its parameters when there are any
    @Override
    public void run() {
        // Every event goes out as CUSTOM, whichever branch runs.
        t3.EeEeEe eventType = t3.EeEeEe.CUSTOM;
        Map map = this.params;
        // With null params the event is sent with an empty map instead. A null eventName is
        // checked only in the params branch.
        if (map == null) {
            String event = this.eventName;
            // Both branches do nothing unless d3.EeEeEe() returns true.
            if (d3.EeEeEe()) {
                eEEEEe.eeeEee.kkKKKK.EeEeEe.gggGgg().ggggGg(event, eventType, Collections.emptyMap(), false, false);
            }
        } else {
            String event = this.eventName;
            if (d3.EeEeEe()) {
                if (event == null) {
                    d1.EeEeEe(6, "FlurryAgent", "String eventId passed to logEvent was null.");
                } else {
                    if (map == null) {
                        d1.EeEeEe(4, "FlurryAgent", "String parameters passed to logEvent was null.");
                    }
                    eEEEEe.eeeEee.kkKKKK.EeEeEe.gggGgg().ggggGg(event, eventType, map, false, false);
                }
            }
        }
    }
}
