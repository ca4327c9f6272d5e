/*
 * Tests the main screen's four tabs and their titles, how a new intent picks the opening page, and
 * when the what's new dialog shows. startMain starts the screen as the app does:
 * MainActivity.start records the intent on welcome, and that intent is built with Robolectric. The
 * controller is kept so the tests can send new intents and end each start.
 */
package com.torleto.dailycharge.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.IntentKeys;
import com.torleto.dailycharge.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule public final AppServer server = new AppServer();
    private Activity welcome;

    @Before
    public void start() throws Exception {
        welcome = Host.launch(activity -> { });
    }

    /** Starts the main screen as the app does (MainActivity.start) and keeps its controller for new intents. */
    private ActivityController<MainActivity_> startMain() {
        MainActivity.start(welcome);
        Intent started = shadowOf(welcome).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity_.class, started).setup();
    }

    @Test
    public void fourTabsTitleTheirPagesAndIntentsPickTheOpeningPage() {
        ActivityController<MainActivity_> controller = startMain();
        MainActivity main = controller.get();
        TabLayout tabs = main.findViewById(R.id.navigation_tabs);
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Today", main.getTitle().toString());
        String[] titles = {"Today", "Learn", "Progress", "Support"};
        // Tab 0 is selected at start, so counting down from 3 makes each selection a move to a
        // different tab.
        for (int page = 3; page >= 0; page--) {
            tabs.getTabAt(page).select();
            Host.waitFor("the page", () -> true);
            assertEquals(titles[page], main.getTitle().toString());
        }

        // show_learn on a new intent moves the pager to page 1 and sets the title to Learn.
        controller.newIntent(new Intent().putExtra("show_learn", true));
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Learn", main.getTitle().toString());
        // With the from-notification extra also present, page 0 is chosen even though show_learn
        // is set.
        controller.newIntent(new Intent().putExtra(IntentKeys.EXTRA_FROM_NOTIFICATION, true).putExtra("show_learn", true));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void whatsNewShowsOnTheFirstFiveStartsUntilGotIt() {
        // Got it is clicked on every start, yet the dialog comes back through the fifth start, so
        // its cutoff follows the number of starts.
        for (int start = 1; start <= 6; start++) {
            ActivityController<MainActivity_> controller = startMain();
            // getLatestDialog may still return an earlier start's dialog, so the sixth start
            // accepts null or a dialog that is not showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (start <= 5) {
                assertTrue("start " + start, dialog != null && dialog.isShowing());
                dialog.findViewById(R.id.btn_got_it).performClick();
                assertFalse(dialog.isShowing());
            } else {
                assertTrue("start " + start, dialog == null || !dialog.isShowing());
            }
            // Each start's activity is destroyed, so the next loop builds a fresh one.
            controller.pause().stop().destroy();
        }
    }
}
