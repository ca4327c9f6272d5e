/*
 * Tests the tips list. On the first day it lists one tip, reading it earns 5 points and marks its
 * row read. Once registration is old enough, the list grows from five tips plus a footer to every
 * stored tip. expand stores a registration time that many days back, opens the list, waits for six
 * items, scrolls to the footer and taps it. icon reports which drawable resource a row's viewed
 * image came from, so read and unread rows can be told apart.
 */
package com.torleto.dailycharge.view.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.Tip;
import com.torleto.dailycharge.model.repository.TipRepository;
import com.torleto.dailycharge.presenter.preferences.EncryptedPreferences;
import com.torleto.dailycharge.view.learn.tips.TipActivity;
import com.torleto.dailycharge.view.learn.tips.TipsActivity_;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {

    @Rule public final AppServer server = new AppServer();
    private Activity welcome;

    @Before
    public void start() throws Exception {
        welcome = Host.launch(activity -> { });
    }

    @Test
    public void onTheFirstDayOneTipIsListedAndReadingItEarnsItsPoints() {
        // The controller is kept so the list can be paused while the tip is open and resumed
        // afterwards to refresh it.
        ActivityController<TipsActivity_> controller = open();
        Activity tips = controller.get();
        RecyclerView list = tips.findViewById(R.id.recycler_view);
        Host.waitFor("the day's tip", () -> list.getChildCount() == 1);
        // The adapter count confirms one item in total, not just one child on screen.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(R.drawable.ic_breakcheck_inactive, icon(list, 0));

        list.getChildAt(0).performClick();
        // Pausing the list here lets the later resume refresh the row's read icon.
        controller.pause();
        Activity tip = Host.next(tips);
        assertTrue(tip instanceof TipActivity);
        TextView points = tip.findViewById(R.id.points);
        // The tip loads asynchronously, and its points text stays empty until it does.
        Host.waitFor("the tip", () -> points.getText().length() > 0);
        assertTrue(((TextView) tip.findViewById(R.id.content)).getText().toString().startsWith("Take your medicine right after"));
        assertEquals("You earned 5 points for reading this.", points.getText().toString());

        // When the tip is closed and the list resumed, row 0's icon should switch from inactive to
        // active.
        tip.finish();
        controller.resume();
        Host.waitFor("the tip shown read", () -> icon(list, 0) == R.drawable.ic_breakcheck_active);
    }

    @Test
    public void aWeekAfterRegistrationTheListExpands() {
        RecyclerView list = expand(8);
        // Eight days after registration the expanded list holds five tips, and the footer button
        // is gone.
        Host.waitFor("the expanded list", () -> list.getAdapter().getItemCount() == 5);
        assertNull(list.findViewById(R.id.view_button));
    }

    @Test
    public void withTwentyTipsStoredTheExpandedListShowsThemAll() {
        List<Tip> more = new ArrayList<>();
        // i from 6 to 20 adds fifteen tips with ids 606 to 620. Together with the five shown
        // before expanding, the expanded list counts 20.
        for (int i = 6; i <= 20; i++) {
            more.add(new Tip(600L + i, "Tip " + i, "<p>Tip " + i + "</p>", 1700000000000L, 0, 5, i, 1700000000000L, true));
        }
        Host.provided(TipRepository.class).saveTips(more);
        RecyclerView list = expand(30);
        Host.waitFor("all twenty tips", () -> list.getAdapter().getItemCount() == 20);
    }

    /** Opens the list that many days after registration and taps its footer once it shows. */
    private RecyclerView expand(int daysSinceRegistration) {
        // Stores a time that many days before now under this key; for example, 8 days gives now
        // minus 691,200,000 ms.
        Host.provided(EncryptedPreferences.class).putLong("1t6ynxsFfTgrjBOStTQGregistration_date",
                System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysSinceRegistration));
        Activity tips = open().get();
        RecyclerView list = tips.findViewById(R.id.recycler_view);
        // Six items means five tips plus the footer.
        Host.waitFor("five tips and the footer", () -> list.getAdapter().getItemCount() == 6);
        // The footer at position 5 may not be bound to a view until it is scrolled to, and
        // findViewById would find nothing.
        list.scrollToPosition(5);
        Host.waitFor("the footer", () -> list.findViewById(R.id.view_button) != null);

        list.findViewById(R.id.view_button).performClick();
        return list;
    }

    private ActivityController<TipsActivity_> open() {
        return Robolectric.buildActivity(TipsActivity_.class, TipsActivity_.builder(welcome).get()).setup();
    }

    private static int icon(RecyclerView list, int row) {
        ImageView viewed = list.getChildAt(row).findViewById(R.id.viewed);
        // getCreatedFromResId returns the resource id the drawable was made from, which callers
        // compare with R.drawable ids.
        return shadowOf(viewed.getDrawable()).getCreatedFromResId();
    }
}
