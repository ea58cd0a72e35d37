package ads.session.bridge;

/**
 * The next beat of a heartbeat, which runs only while the heartbeat is enabled.
 */
public class HeartbeatRequest implements Runnable {
    public final Heartbeat heartbeat;
    public final TaskScheduler.Config config;

    public HeartbeatRequest(Heartbeat heartbeat, TaskScheduler.Config config) {
        this.heartbeat = heartbeat;
        this.config = config;
    }

    @Override
    public void run() {
        if (heartbeat.enabled) heartbeat.heartbeatTask.run();
    }
}
