/*
 * Walks the app as a chain of screens. Each pass builds the activity named by the current intent
 * and starts every service queued so far. It then runs the main looper for ten simulated seconds,
 * prints the window's view tree, and takes the next started activity from Robolectric's queue as
 * the next intent. The walk ends once that queue is empty. Results go to standard output rather
 * than to assertions.
 */
package cleaner.phone.master.booster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): boots the app from its manifest as a phone would, the Application and
 * then the launcher activity, lets the clock run, follows each activity and service that is started,
 * and prints each screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // The named class must be an Activity; asSubclass throws ClassCastException otherwise.
            Class<?> started = Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(started.asSubclass(Activity.class), intent).setup().get();
            // Drains every started service queued so far, creating each and delivering one start
            // command with flags 0 and start id 1.
            for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
                Class<?> serviceClass = Class.forName(service.getComponent().getClassName());
                Robolectric.buildService(serviceClass.asSubclass(Service.class), service).create().startCommand(0, 1);
                System.out.println("== service " + serviceClass.getName() + " started");
            }
            // Ten seconds of looper time lets delayed posts, such as a screen's timed hand-off,
            // run before printing.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            System.out.println("== " + started.getName());
            print(activity.getWindow().getDecorView(), "  ");
            // Null when no further activity was started, which ends the walk.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /**
     * Prints a view only if it has an app resource name or text, but always recurses. Unnamed
     * containers are therefore skipped while their children print two spaces deeper per level.
     */
    private static void print(View view, String indent) {
        // A positive id whose top byte is 0x7f belongs to the app's own resources and is named;
        // NO_ID and framework ids print no name.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Any visibility other than VISIBLE or GONE is printed as invisible.
        String shown = view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + " (" + shown + ")" + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
