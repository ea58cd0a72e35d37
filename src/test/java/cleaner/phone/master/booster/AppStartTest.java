/*
 * Checks what the Application's start-up leaves behind and the launch flow from splash to the
 * two-tab main screen. The first test reads state written when Robolectric created the application
 * before the test body: stored times, ad SDK init, the started service, and ActivityMonitor's
 * tracking of the resumed activity. It then calls onCreate again to see what a later start
 * repeats. The second test follows the splash to MainActivity and checks tab colours, icon tint
 * and the pager's disabled swiping.
 */
package cleaner.phone.master.booster;

import static cleaner.phone.master.booster.TestSupport.app;
import static cleaner.phone.master.booster.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.android.material.tabs.TabLayout;
import com.master.clean.CleanService;
import com.master.clean.ui.MainActivity;
import com.master.clean.ui.NoScrollViewPager;
import com.master.clean.ui.SplashActivity;

import app.clean.core.ads.ActivityMonitor;
import app.clean.core.ads.TaskRunner;
import app.utils.common.helper.prefs.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartSetsUpTheServices() {
        long firstOpen = AppUtils.getLong("first_open");
        assertTrue(firstOpen > 0);
        assertTrue(AppUtils.getLong("last_pull_config") > 0);
        // Both init checks must report true.
        assertTrue(TTAdSdk.isInitSuccess() && eEEEEe.eeeEee.kkKKKK.EeEeEe.fFFffF());
        // The first service started is CleanService.
        assertEquals(CleanService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // ActivityMonitor holds the resumed activity and clears it on pause.
        assertSame(main.get(), ActivityMonitor.resumed);
        main.pause();
        assertNull(ActivityMonitor.resumed);

        // A later start keeps the first open, and queues the referrer lookup only while none is stored.
        long queued = TaskRunner.EXECUTOR.getTaskCount();
        TestSupport.idle(1000);
        app().onCreate();
        assertEquals(firstOpen, AppUtils.getLong("first_open"));
        // Exactly one new task is submitted by this second start.
        assertEquals(queued + 1, TaskRunner.EXECUTOR.getTaskCount());
        AppUtils.getPreferences().edit().putString("install_referrer", "utm_source=play").apply();
        // With install_referrer stored, a third start submits none.
        app().onCreate();
        assertEquals(queued + 1, TaskRunner.EXECUTOR.getTaskCount());
    }

    @Test
    public void splashGivesWayToMainWithTwoTabs() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // The launcher entry is the splash screen.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        TestSupport.idle(100);
        assertTrue(splash.isFinishing());
        // The splash finishes only once at least 3000 ms of uptime have passed since before it was
        // built.
        assertTrue(SystemClock.uptimeMillis() - start >= 3000);

        // MainActivity is built from the intent the splash started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(MainActivity.class)).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        TextView home = tabs.getTabAt(0).getCustomView().findViewById(R.id.name);
        TextView mine = tabs.getTabAt(1).getCustomView().findViewById(R.id.name);
        assertEquals("Home", home.getText().toString());
        assertEquals("Mine", mine.getText().toString());
        int primary = ContextCompat.getColor(main, R.color.colorPrimary);
        int grey = Color.parseColor("#797979");
        // The selected tab shows colorPrimary text. The other tab shows grey text and a grey
        // SRC_ATOP icon tint.
        assertEquals(primary, home.getCurrentTextColor());
        assertEquals(grey, mine.getCurrentTextColor());
        assertEquals(filter(grey), ((ImageView) tabs.getTabAt(1).getCustomView().findViewById(R.id.icon)).getColorFilter());

        // Selecting the second tab moves the pager to page 1 and swaps both the colours and the
        // icon tint.
        tabs.getTabAt(1).select();
        NoScrollViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(grey, home.getCurrentTextColor());
        assertEquals(primary, mine.getCurrentTextColor());
        assertEquals(filter(primary), ((ImageView) tabs.getTabAt(1).getCustomView().findViewById(R.id.icon)).getColorFilter());
        MotionEvent swipe = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        // The pager neither intercepts nor handles a touch-down, so a swipe cannot start a page
        // change.
        assertTrue(!pager.onInterceptTouchEvent(swipe) && !pager.onTouchEvent(swipe));
    }

    /**
     * PorterDuffColorFilter compares by colour and mode, so a new filter can be checked against
     * the icon's.
     */
    private static PorterDuffColorFilter filter(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
