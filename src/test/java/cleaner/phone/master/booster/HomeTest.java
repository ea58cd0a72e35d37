/*
 * Robolectric tests of the main screen. Each one seeds stored use or first-open times through
 * TestSupport, builds MainActivity and runs its main looper, then reads the views. The first test
 * checks the two-column grid of four cards and which card hides its status. It also checks the
 * percent text, counted on create and again on resume, and that a card click starts FuncActivity.
 * The second test checks the whole-day label and the About screen it opens.
 */
package cleaner.phone.master.booster;

import static cleaner.phone.master.booster.TestSupport.MINUTE;
import static cleaner.phone.master.booster.TestSupport.nextStarted;
import static cleaner.phone.master.booster.TestSupport.usedAgo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.master.clean.ui.AboutActivity;
import com.master.clean.ui.FuncActivity;
import com.master.clean.ui.MainActivity;

import app.utils.common.helper.prefs.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void homeCardsShowBadgesCountUpAndOpenTheirFunction() {
        // Function 82 was used a minute ago, which the loop below expects to hide the status of
        // the card at index 1 only.
        usedAgo(82, 1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs main-looper work due within two seconds, so delayed updates to the percent text
        // finish before it is read.
        TestSupport.idle(2000);
        RecyclerView cards = controller.get().findViewById(R.id.menu_list);
        assertEquals(2, ((GridLayoutManager) cards.getLayoutManager()).getSpanCount());
        assertEquals(4, cards.getChildCount());
        String[] titles = {"Phone Boost", "Junk Clean", "Battery Saver", "CPU Cooler"};
        for (int i = 0; i < 4; i++) {
            View card = cards.getChildAt(i);
            assertEquals(titles[i], ((TextView) card.findViewById(R.id.name)).getText().toString());
            assertEquals(i == 1 ? View.GONE : View.VISIBLE, card.findViewById(R.id.status).getVisibility());
        }
        // base 15..19, the recent card 15..19, three old ones 1..3 each
        TextView percent = controller.get().findViewById(R.id.tv_main_text);
        int value = Integer.parseInt(percent.getText().toString().replace("%", ""));
        // From the ranges above: at least 15 + 15 + 3 × 1 = 33 and at most 19 + 19 + 3 × 3 = 47.
        assertTrue(value + "%", value >= 33 && value <= 47);

        // counted again on resume: now two recent cards
        usedAgo(81, 1);
        controller.pause().resume();
        TestSupport.idle(2000);
        value = Integer.parseInt(percent.getText().toString().replace("%", ""));
        // With two recent cards: 15 + 15 + 15 + 2 × 1 = 47 up to 19 × 3 + 2 × 3 = 63.
        assertTrue(value + "%", value >= 47 && value <= 63);

        cards.getChildAt(0).performClick();
        // nextStarted also consumes the recorded intent, and 0 is only the fallback for a missing
        // extra.
        assertEquals(81, nextStarted(FuncActivity.class).getIntExtra("func", 0));
    }

    @Test
    public void mineShowsWholeDaysAndOpensAbout() {
        // The time is 3 days and 23 hours ago, yet the label expects 3, so a part day is dropped
        // rather than rounded up.
        AppUtils.putLong("first_open", System.currentTimeMillis() - (3 * 24 * 60 + 23 * 60) * MINUTE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Protected for 3 days", ((TextView) main.findViewById(R.id.section_label)).getText().toString());

        main.findViewById(R.id.layout_about).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, nextStarted(AboutActivity.class)).setup().get();
        TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Phone Cleaner 1.0", text.getText().toString());
    }
}
