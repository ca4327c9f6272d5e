/*
 * Robolectric test of RefillTrackerActivity with two refill reminders saved straight into the
 * repositories: one due at 00:01 today, one a day earlier. Checking off the due one sets TRACKED
 * to 1 in REFILL_TRACK and shows a celebration snackbar, with no dialog and no new screen.
 * Checking off the late one shows a reset dialog, whose positive button starts
 * RefillReminderActivity_ with that reminder's id as reminderId.
 */
package com.torleto.dailycharge.view.refilltrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.progress.Screens;
import com.torleto.dailycharge.model.entity.RefillReminder;
import com.torleto.dailycharge.model.entity.RefillTrack;
import com.torleto.dailycharge.model.repository.RefillReminderRepository;
import com.torleto.dailycharge.model.repository.RefillTrackRepository;
import com.torleto.dailycharge.view.reminders.RefillReminderActivity_;

import org.joda.time.LocalDateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RefillTrackerTest {

    /**
     * Application context for resource strings and plurals.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    @Rule public final AppServer server = new AppServer();

    /** A refill reminder with the track its last refill time left, as the app keeps them. */
    private static void refillDue(String id, String medication, long fireTime) {
        // Saves a reminder and a track sharing fireTime and 30. The track id is the reminder id
        // plus "-track", so "due" gives "due-track", which the test queries.
        Host.provided(RefillReminderRepository.class).save(
                new RefillReminder(id, medication, fireTime, 30, true, "Refill", 0, false, false, false));
        Host.provided(RefillTrackRepository.class).save(
                new RefillTrack(id + "-track", id, medication, 30, fireTime, 0, false, false, false, false));
    }

    @Test
    public void trackingARefillCelebratesAndAPastDueOneOffersToResetItsReminder() {
        Activity host = Host.launch(activity -> { });
        // 00:01 today in local time, as epoch milliseconds; the late reminder is exactly one day
        // earlier.
        long today = new LocalDateTime().withTime(0, 1, 0, 0).toDate().getTime();
        refillDue("due", "Refill B", today);
        refillDue("late", "Refill A", today - TimeUnit.DAYS.toMillis(1));

        RefillTrackerActivity.start(host);
        Activity tracker = Host.next(host);
        RecyclerView list = tracker.findViewById(R.id.list);
        Host.waitFor("the two tracks", () -> list.getChildCount() == 2);
        // The greeting uses the plural form for 2.
        assertEquals(app.getResources().getQuantityString(R.plurals.refill_tracker_activity_greeting_msg, 2),
                ((TextView) tracker.findViewById(R.id.greeting_message)).getText().toString());
        // Refill B, the one due today, is listed first even though it sorts after Refill A by
        // name.
        assertEquals("Refill B", ((TextView) list.getChildAt(0).findViewById(R.id.medication)).getText().toString());
        assertEquals("Refill A", ((TextView) list.getChildAt(1).findViewById(R.id.medication)).getText().toString());

        // The latest dialog before the tap, so a new dialog can be told apart by identity.
        Dialog before = ShadowDialog.getLatestDialog();
        list.getChildAt(0).findViewById(R.id.checkmark).performClick();
        // Reads the TRACKED column straight from the database to confirm the save.
        Host.waitFor("the tracked refill", () -> Host.queryLong("SELECT TRACKED FROM REFILL_TRACK WHERE ID = ?", "due-track") == 1);
        Screens.shown(tracker, R.id.snackbar_title, app.getString(R.string.refill_tracked_label));
        // Tracking an on-time refill neither opens a dialog nor starts an activity.
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(tracker).getNextStartedActivity());

        list.getChildAt(1).findViewById(R.id.checkmark).performClick();
        Host.waitFor("the reset offer", () -> ShadowDialog.getLatestDialog() != before);
        Dialog reset = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.reset_reminder_message),
                ((TextView) reset.findViewById(android.R.id.message)).getText().toString());
        // android.R.id.button1 is the dialog's positive button; idling afterwards lets the start
        // go through.
        reset.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(tracker).getNextStartedActivity();
        assertEquals(RefillReminderActivity_.class.getName(), next.getComponent().getClassName());
        // The id passed on is the late reminder's, not the track's.
        assertEquals("late", next.getStringExtra("reminderId"));
    }
}
