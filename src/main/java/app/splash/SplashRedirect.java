package app.splash;

import android.app.Activity;
import android.content.Intent;

import com.master.clean.ui.MainActivity;

/**
 * Leaves the splash for the main screen.
 */
public class SplashRedirect implements Runnable {
    public final Activity activity;

    public SplashRedirect(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
