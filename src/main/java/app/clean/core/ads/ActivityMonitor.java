package app.clean.core.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Knows which of the app's activities is resumed, and posts work to the main thread.
 */
public class ActivityMonitor {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    public static Activity resumed;

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        public LifecycleCallbacks(Activity current) {
            resumed = current;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumed = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (resumed == activity) resumed = null;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
