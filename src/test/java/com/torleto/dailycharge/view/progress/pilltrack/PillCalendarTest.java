/*
 * Robolectric tests of the pill history calendar opened from the Progress tab, and of Main's
 * EventBus subscription. The first test saves a daily reminder and two missed PillPast days
 * straight into the repositories, then taps calendar cells, whose tags hold their PillPast. Each
 * cell's background resource tells whether the day counts as tracked, and sent checks what the app
 * posted to update/pillpast. The second test checks that a TextChangeEvent subscriber exists while
 * Main lives and is gone after it is destroyed.
 */
package com.torleto.dailycharge.view.progress.pilltrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.PillPast;
import com.torleto.dailycharge.model.events.TextChangeEvent;
import com.torleto.dailycharge.model.repository.PillPastRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.view.main.MainActivity_;
import com.torleto.dailycharge.view.progress.Screens;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PillCalendarTest {

    @Rule public final AppServer server = new AppServer();

    /** A past day with a reminder and no pill taken, as the app records it the next day. */
    private static PillPast missedDay(LocalDate day) {
        // The id is built from the day and SessionManager's installation id, so cell can find the
        // day by it. The timestamp is 10:00 on that day.
        return new PillPast(PillPast.buildId(day, Host.provided(SessionManager.class).getInstallationId2()),
                day.toDateTimeAtStartOfDay().plusHours(10).getMillis(), true, false, true, false, false, 1);
    }

    /** The day's cell in the calendar (each cell holds its day). */
    private static TextView cell(Activity calendar, String pastId) {
        // Lays the calendar out before every search so cells for the current data exist. Returns
        // null when no view's tag is a PillPast with this id.
        Screens.layout(calendar);
        TextView[] found = new TextView[1];
        find(calendar.findViewById(R.id.list), pastId, found);
        return found[0];
    }

    private static void find(View view, String pastId, TextView[] found) {
        // The search continues after a match, so the last matching view in tree order is kept.
        if (view.getTag() instanceof PillPast && ((PillPast) view.getTag()).getId().equals(pastId)) {
            found[0] = (TextView) view;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), pastId, found);
            }
        }
    }

    /** Whether the server holds the day as the app last sent it, tracked or not. */
    private boolean sent(PillPast day, boolean tracked) {
        // Scans every recorded update/pillpast body's pillsPast array. It returns true as soon as
        // any entry has this day's id and the given allRemindersTracked value, not just the latest
        // entry.
        for (JsonObject body : server.received("update/pillpast")) {
            for (JsonElement row : body.getAsJsonArray("pillsPast")) {
                JsonObject past = row.getAsJsonObject();
                if (past.get("pillPastId").getAsString().equals(day.getId()) && past.get("allRemindersTracked").getAsBoolean() == tracked) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int background(TextView cell) {
        // Drawables are compared by the resource id Robolectric's shadow recorded when they were
        // created.
        return shadowOf(cell.getBackground()).getCreatedFromResId();
    }

    @Test
    public void aRecentMissedDayIsTrackedAndUntrackedButAnOlderOneStays() {
        ActivityController<MainActivity_> main = Screens.main();
        // A reminder at 00:00 with one pill; pillReminder also runs the pill-track sync.
        Screens.pillReminder(0, 0, 1);
        PillPast yesterday = missedDay(LocalDate.now().minusDays(1));
        PillPast older = missedDay(LocalDate.now().minusDays(4));
        Host.provided(PillPastRepository.class).saveAll(Arrays.asList(yesterday, older));

        Screens.tab(main, 2);
        main.get().findViewById(R.id.view_history_btn).performClick();
        Activity calendar = Screens.open(main).get();
        Host.waitFor("both days", () -> cell(calendar, yesterday.getId()) != null && cell(calendar, older.getId()) != null);
        // Before any tap, yesterday shows as not all tracked.
        assertEquals(R.drawable.date_not_all_tracked_bd, background(cell(calendar, yesterday.getId())));

        cell(calendar, yesterday.getId()).performClick();
        Host.waitFor("yesterday tracked", () -> background(cell(calendar, yesterday.getId())) == R.drawable.date_all_tracked_bg);
        // A tap while that change is on its way to the server is lost when the server's answer replaces the rows.
        Host.waitFor("the tracked day sent", () -> sent(yesterday, true));
        // The 300 ms wait on the clock runs after the send, before the next taps.
        long merged = System.currentTimeMillis() + 300;
        Host.waitFor("the server's answer merged", () -> System.currentTimeMillis() > merged);
        // The older day is tapped as well but keeps its untracked background, while yesterday
        // toggles back.
        cell(calendar, older.getId()).performClick();
        cell(calendar, yesterday.getId()).performClick();
        Host.waitFor("yesterday untracked", () -> background(cell(calendar, yesterday.getId())) == R.drawable.date_not_all_tracked_bd);
        assertEquals(R.drawable.date_not_all_tracked_bd, background(cell(calendar, older.getId())));
    }

    /** Closing Main lets go of the Progress tab's week card: nothing listens for pill days after it. */
    @Test
    public void theWeekCardStopsListeningWhenMainCloses() {
        // The default EventBus is process-wide, so the test begins with Host.newProcess before
        // starting Main.
        Host.newProcess();
        ActivityController<MainActivity_> main = Screens.main();
        Screens.tab(main, 2);
        // Showing the Progress tab registers a TextChangeEvent subscriber.
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(TextChangeEvent.class));

        // finish runs first, then the full pause, stop and destroy sequence, after which no
        // subscriber may remain.
        main.get().finish();
        main.pause().stop().destroy();
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(TextChangeEvent.class));
    }
}
