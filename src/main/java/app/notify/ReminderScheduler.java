package app.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.master.clean.ui.ReminderActivity;

import app.clean.core.ads.ActivityMonitor;
import app.utils.common.helper.prefs.AppUtils;

/**
 * On unlock, opens the reminder while none of the app's activities is in front and the last
 * reminder is over an hour old.
 */
public class ReminderScheduler {
    public static final ReminderScheduler instance = new ReminderScheduler();

    public static ReminderScheduler getInstance() {
        return instance;
    }

    public BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!Intent.ACTION_USER_PRESENT.equals(intent.getAction()) || ActivityMonitor.resumed != null) return;
            if (System.currentTimeMillis() - AppUtils.getLong("last_reminder") > 60 * 60 * 1000) {
                context.startActivity(new Intent(context, ReminderActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    };
}
