package app.screens;

import android.app.Activity;
import android.content.Intent;

import com.master.clean.ui.FinishActivity;

/**
 * Opens FinishActivity, then finishes the current activity so Back does not return to it.
 */
public class FinishNavigator implements Runnable {
    public final Activity activity;

    public FinishNavigator(EndFragment endFragment, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, FinishActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
