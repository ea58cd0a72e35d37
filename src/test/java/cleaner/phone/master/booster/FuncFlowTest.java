/*
 * Covers the function screens chosen by an integer code from 81 to 84. scan opens FuncActivity
 * with the code as its func extra and lets it settle. usedAgo seeds how long ago a code was last
 * used, which sets the scan's amount band, the recent count on FinishActivity and the list on
 * RecommendActivity. The end step stores the use, sends a broadcast and opens FinishActivity after
 * a delay, and from there back leads to RecommendActivity.
 */
package cleaner.phone.master.booster;

import static cleaner.phone.master.booster.TestSupport.app;
import static cleaner.phone.master.booster.TestSupport.nextStarted;
import static cleaner.phone.master.booster.TestSupport.usedAgo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.master.clean.ui.FinishActivity;
import com.master.clean.ui.FuncActivity;
import com.master.clean.ui.MainActivity;
import com.master.clean.ui.RecommendActivity;

import app.notify.AdShowGate;
import app.screens.EndFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FuncFlowTest {
    /**
     * Builds the screen for code and idles 100 ms so the result and the ad are in place before the
     * checks.
     */
    static FuncActivity scan(int code) {
        FuncActivity func = Robolectric.buildActivity(FuncActivity.class,
                new Intent(app(), FuncActivity.class).putExtra("func", code)).setup().get();
        TestSupport.idle(100);
        return func;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void scanShowsResultAndAdThenTheButtonEnds() {
        // Code 84 hides the scan image, shows the result layout, and reports a process count and
        // CPU heat.
        FuncActivity func = scan(84);
        assertEquals(View.GONE, func.findViewById(R.id.iv_scan_image).getVisibility());
        assertEquals(View.VISIBLE, func.findViewById(R.id.iv_result_layout).getVisibility());
        assertTrue(text(func.getWindow().getDecorView(), R.id.iv_result_title).matches("\\d+ processes"));
        assertEquals("heating the CPU", text(func.getWindow().getDecorView(), R.id.iv_result_text));
        FrameLayout ad = func.findViewById(R.id.ad_container);
        // The ad title is the first child of the ad view in the container.
        TextView adTitle = (TextView) ((ViewGroup) ad.getChildAt(0)).getChildAt(0);
        assertTrue(adTitle.getText().toString().startsWith("Ad YOUR_PANGLE_NATIVE_CODE_ID_"));

        // The action button swaps the content for an EndFragment.
        func.findViewById(R.id.iv_result_action).performClick();
        TestSupport.idle(100);
        assertTrue(func.getSupportFragmentManager().findFragmentById(R.id.content) instanceof EndFragment);
    }

    @Test
    public void scanAmountFollowsCodeAndTimeSinceLastUse() {
        // Five last-use ages, one per band. Each table row gives the band's lowest amount and its
        // span, so the amount lies in [low, low + span). For example, code 82 used 45 minutes ago
        // shows 200 to 249 MB, and code 84 used 180 minutes ago shows 27 to 34 processes.
        long[] minutesAgo = {1, 20, 45, 90, 180};
        int[][] megabytes = {{30, 20}, {70, 50}, {200, 50}, {400, 60}, {700, 100}};
        int[][] counts = {{3, 2}, {5, 5}, {10, 5}, {17, 7}, {27, 8}};
        // MB follows the number directly, while apps and processes keep a leading space, as in 5
        // apps.
        String[] units = {"MB", "MB", " apps", " processes"};
        String[] issues = {"of memory can be freed", "of junk files found", "draining the battery", "heating the CPU"};
        for (int code = 81; code <= 84; code++) {
            for (int band = 0; band < 5; band++) {
                usedAgo(code, minutesAgo[band]);
                View root = scan(code).getWindow().getDecorView();
                String unit = units[code - 81];
                String amount = text(root, R.id.iv_result_title);
                assertTrue(amount, amount.endsWith(unit));
                // Stripping the unit must leave a bare integer, or parseInt fails.
                int value = Integer.parseInt(amount.substring(0, amount.length() - unit.length()));
                // Codes 81 and 82 use the megabyte bands; 83 and 84 use the count bands.
                int[] range = (code <= 82 ? megabytes : counts)[band];
                assertTrue(code + " " + band + ": " + value, value >= range[0] && value < range[0] + range[1]);
                assertEquals(issues[code - 81], text(root, R.id.iv_result_text));
            }
        }
    }

    @Test
    public void endStoresTheUseBroadcastsAndOpensFinish() {
        FuncActivity func = scan(83);
        func.findViewById(R.id.iv_result_action).performClick();
        // 4000 ms after the tap, the use is not yet recorded and the screen stays open.
        TestSupport.idle(4000);
        assertTrue(!AdShowGate.getInstance().isRecentlyShown(83) && !func.isFinishing());
        // By 5500 ms the use is recorded, the CleanService broadcast is sent and FinishActivity is
        // started, so the delay lies between the two times.
        TestSupport.idle(1500);
        assertTrue(AdShowGate.getInstance().isRecentlyShown(83));
        assertTrue(shadowOf(app()).getBroadcastIntents().stream().anyMatch(i -> "CleanService".equals(i.getAction())));
        nextStarted(FinishActivity.class);
        assertTrue(func.isFinishing());
    }

    @Test
    public void finishCountsRecentUsesAndBackOpensRecommend() {
        // Uses 1, 14 and 16 minutes ago. Only the first two count as recent, so the cut-off lies
        // between 14 and 16 minutes.
        usedAgo(81, 1);
        usedAgo(83, 14);
        usedAgo(84, 16);
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class).setup().get();
        TestSupport.idle(100);
        ActionBar bar = finish.getSupportActionBar();
        assertEquals("Optimized", bar.getTitle().toString());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Two of the four codes are recent, and code 82 was never used.
        assertEquals("2 of 4 functions optimized recently", text(finish.getWindow().getDecorView(), R.id.iv_message));
        assertEquals(1, ((FrameLayout) finish.findViewById(R.id.ad_container)).getChildCount());
        // Up leads to MainActivity and is handled.
        assertEquals(MainActivity.class.getName(), finish.getSupportParentActivityIntent().getComponent().getClassName());
        assertTrue(finish.onSupportNavigateUp());

        // Back opens RecommendActivity and finishes this screen.
        finish.onBackPressed();
        nextStarted(RecommendActivity.class);
        assertTrue(finish.isFinishing());
    }

    @Test
    public void recommendListsTheUnusedFunctions() {
        // Only code 81 is recent, so the list holds the other three, with 82 first and 84 last.
        usedAgo(81, 1);
        RecommendActivity recommend = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        TestSupport.idle(100);
        assertEquals(MainActivity.class.getName(), recommend.getSupportParentActivityIntent().getComponent().getClassName());
        assertTrue(recommend.onSupportNavigateUp());
        RecyclerView list = recommend.findViewById(R.id.rec_list);
        assertEquals(3, list.getChildCount());
        assertEquals("Junk Clean", text(list.getChildAt(0), R.id.name));
        assertEquals("Remove junk files to free storage", text(list.getChildAt(0), R.id.desc));
        assertEquals("CPU Cooler", text(list.getChildAt(2), R.id.name));
        // Tapping the Junk Clean row opens FuncActivity with func 82.
        list.getChildAt(0).performClick();
        assertEquals(82, nextStarted(FuncActivity.class).getIntExtra("func", 0));

        // Once all four codes are recent, the adapter lists nothing.
        for (int code = 82; code <= 84; code++) usedAgo(code, 1);
        assertEquals(0, Robolectric.buildActivity(RecommendActivity.class).setup().get().adapter.getItemCount());
    }
}
