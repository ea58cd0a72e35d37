package ads.session.bridge;

import java.util.Date;

// Core heartbeat manager implementation
public class Heartbeat {
    public HeartbeatInfo info;
    /**
     * Holds the most recent HeartbeatRequest that HeartbeatTask.run scheduled.
     */
    public Runnable scheduled;
    public boolean enabled = true;
    public final Runnable heartbeatTask = new HeartbeatTask(this);

    /**
     * Container for heartbeat data and payload
     * Manages timestamp and data fields for each update
     * Creates new object if none provided
     */
    public static class HeartbeatInfo {
        public final SafeJsonObject payload;

        // Initialize new heartbeat info container
        // Uses the "payload" object of the given data if provided
        // Adds current timestamp to JSON data
        public HeartbeatInfo(SafeJsonObject tracker, HeartbeatTask task) {
            // With a tracker, its "payload" object is reused or created inside it, so the
            // timestamp is written into the tracker. Without one, a standalone object is used.
            payload = tracker != null ? tracker.getOrCreateObject("payload") : new SafeJsonObject();
            // Set on every construction, replacing any earlier heartbeat timestamp in the same
            // payload.
            JsonUtils.putString(payload, "heartbeatLastTimestamp", DateFormats.timestamp.format(new Date()));
        }

        @Override
        public String toString() {
            return payload.toString();
        }
    }
}
