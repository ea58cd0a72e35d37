/*
 * Robolectric tests of CleanService. The first test starts the service and inspects its ongoing
 * notification: a badge hidden for a recently used function, and each shortcut starting
 * FuncActivity with its code. It also checks that the notification is rebuilt on a "CleanService"
 * broadcast and that no receivers remain after destroy. The second test sends unlock broadcasts
 * and expects ReminderActivity only on ACTION_USER_PRESENT, only while MainActivity is paused, and
 * only when the stored "last_reminder" time is over an hour old.
 */
package cleaner.phone.master.booster;

import static cleaner.phone.master.booster.TestSupport.MINUTE;
import static cleaner.phone.master.booster.TestSupport.app;
import static cleaner.phone.master.booster.TestSupport.nextStarted;
import static cleaner.phone.master.booster.TestSupport.usedAgo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.master.clean.CleanService;
import com.master.clean.ui.FuncActivity;
import com.master.clean.ui.MainActivity;
import com.master.clean.ui.ReminderActivity;
import com.master.clean.ui.SplashActivity;

import app.utils.common.helper.prefs.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    /**
     * Index i of both arrays is the same function, code 81 + i, as the first test's loop checks.
     */
    static final int[] SHORTCUTS = {R.id.layout_boost, R.id.layout_clean, R.id.layout_saver, R.id.layout_cooler};
    static final int[] BADGES = {R.id.image_boost, R.id.image_clean, R.id.image_saver, R.id.image_cooler};

    /**
     * Applies the notification's RemoteViews to a throwaway FrameLayout, so the test gets real
     * views to inspect and click, and re-asserts the channel and ongoing flag on each call.
     */
    static View shownNotification() {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("AppService", notification.getChannelId());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        return notification.contentView.apply(app(), new FrameLayout(app()));
    }

    @Test
    public void notificationKeepsShortcutsAndIsRebuiltOnBroadcast() {
        // Function 83 was used a minute ago, so only the badge at index 2 should hide.
        usedAgo(83, 1);
        // Flags 0 and start id 1; the service is expected to go foreground with notification id 1,
        // the id shownNotification reads.
        ServiceController<CleanService> service = Robolectric.buildService(CleanService.class).create().startCommand(0, 1);
        assertEquals(1, shadowOf(service.get()).getLastForegroundNotificationId());
        View shown = shownNotification();
        for (int i = 0; i < 4; i++) {
            assertEquals(i == 2 ? View.GONE : View.VISIBLE, shown.findViewById(BADGES[i]).getVisibility());
            // Expected to start FuncActivity with 81 for boost up to 84 for cooler; consuming each
            // intent keeps the next click's check separate.
            shown.findViewById(SHORTCUTS[i]).performClick();
            assertEquals(81 + i, nextStarted(FuncActivity.class).getIntExtra("func", 0));
        }

        usedAgo(81, 1);
        app().sendBroadcast(new Intent("CleanService"));
        // The broadcast is handled on the main looper, so the looper is run before the
        // notification is read again.
        TestSupport.idle(100);
        assertEquals(View.GONE, shownNotification().findViewById(R.id.image_boost).getVisibility());

        service.destroy();
        // The shadow lists every receiver the application holds, so this expects all the service's
        // receivers to be gone.
        assertTrue(shadowOf(app()).getRegisteredReceivers().isEmpty());
    }

    /**
     * Runs the main looper for 100 ms so receivers act before the caller asserts.
     */
    static void unlock(String action) {
        app().sendBroadcast(new Intent(action));
        TestSupport.idle(100);
    }

    @Test
    public void unlockOpensTheReminderOnlyWhenAwayAndOverAnHourOld() {
        // The service is only created, never started, so the unlock handling is expected to be in
        // place after create alone.
        Robolectric.buildService(CleanService.class).create();
        unlock(Intent.ACTION_SCREEN_ON);
        assertNull(shadowOf(app()).getNextStartedActivity());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        unlock(Intent.ACTION_USER_PRESENT);
        assertNull(shadowOf(app()).getNextStartedActivity());
        main.pause();
        unlock(Intent.ACTION_USER_PRESENT);
        Intent reminder = nextStarted(ReminderActivity.class);

        ReminderActivity confirm = Robolectric.buildActivity(ReminderActivity.class, reminder).setup().get();
        // The stamp is expected by now; it throttles the unlocks at the end.
        assertTrue(AppUtils.getLong("last_reminder") > System.currentTimeMillis() - MINUTE);
        confirm.findViewById(R.id.confirm).performClick();
        nextStarted(SplashActivity.class);
        assertTrue(confirm.isFinishing());
        ActivityController<ReminderActivity> cancel = Robolectric.buildActivity(ReminderActivity.class, reminder).setup();
        cancel.get().findViewById(R.id.cancel).performClick();
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertTrue(cancel.get().isFinishing());
        // Pausing leaves no resumed activity, so the remaining unlocks turn only on the stored
        // time.
        cancel.pause();

        unlock(Intent.ACTION_USER_PRESENT);
        assertNull(shadowOf(app()).getNextStartedActivity());
        // 61 minutes is just past the hour; the unlock just before, with a fresh stamp, started
        // nothing.
        AppUtils.putLong("last_reminder", System.currentTimeMillis() - 61 * MINUTE);
        unlock(Intent.ACTION_USER_PRESENT);
        nextStarted(ReminderActivity.class);
    }
}
