package ads.session.bridge;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the bridge's tasks on the main thread.
 */
public class TaskScheduler {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void schedule(Runnable task) {
        handler.post(task);
    }

    public static void schedule(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public static class Config {
        private final long delayMillis;

        public Config(long heartbeatDelayMillis) {
            this.delayMillis = heartbeatDelayMillis;
        }

        public long getDelay() {
            return delayMillis;
        }
    }
}
