package ads.session.bridge;

/**
 * Sends a heartbeat message and schedules the next heartbeat request
 */
public class HeartbeatTask implements Runnable {
    public final Heartbeat heartbeat;

    /**
     * Constructs a new HeartbeatTask for the given Heartbeat instance
     * @param heartbeat The Heartbeat instance this task will manage
     */
    public HeartbeatTask(Heartbeat heartbeat) {
        this.heartbeat = heartbeat;
    }

    /**
     * Sends the heartbeat message and, if the app is ready, schedules the next request
     */
    @Override
    public void run() {
        // Logged on every run, even when no further heartbeat gets scheduled.
        new AdListener("AdColony.heartbeat", 1).log();

        // If the app is not ready, nothing is rescheduled and the heartbeat chain stops, leaving
        // scheduled unchanged.
        if (ServiceLocator.instance.services.app.isReady()) {
            TaskScheduler.Config config = new TaskScheduler.Config(ServiceLocator.instance.services.app.getSession().heartbeatConfig);
            // scheduled is assigned before the request is queued. Its delay comes from the
            // session's heartbeatConfig.
            TaskScheduler.schedule(heartbeat.scheduled = new HeartbeatRequest(heartbeat, config), config.getDelay());
        }
    }
}
