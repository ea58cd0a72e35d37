package cleaner.phone.master.booster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import app.ads.ConfigManager;
import app.utils.common.helper.prefs.AppUtils;

import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** What the tests share: the app, stored use times, the clock and the started activities. */
final class TestSupport {
    static final long MINUTE = 60 * 1000;

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    // Stores a use of the function the given minutes ago.
    static void usedAgo(int code, long minutes) {
        AppUtils.putLong("last_used_f" + code, System.currentTimeMillis() - minutes * MINUTE);
    }

    static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    static Intent nextStarted(Class<?> expected) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    // Events reach the analytics log on ConfigManager's thread.
    static long eventsLogged(String event) {
        shadowOf(ConfigManager.InstanceHolder.INSTANCE.handler.getLooper()).idle();
        return ShadowLog.getLogsForTag("FlurryAgent").stream()
                .filter(log -> log.type == Log.INFO && log.msg.contains("event: " + event)).count();
    }
}
