/*
 * Drives the reminders list end to end under Robolectric. Each test opens the list from a launched
 * host, walks the add dialog into an editor, fills it and saves from the menu, then polls until
 * the scheduled alarm and the expected rows appear. The helpers share the application context and
 * the shadow alarm manager. They read rows back as joined text, press positive buttons and drain
 * the main looper, and hand the messages picker's result back to the editor by hand. Any click
 * that posts work, such as showing a dialog, is followed by idle() before the next dialog is read.
 */
package com.torleto.dailycharge.view.reminders;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.IntentKeys;
import com.torleto.dailycharge.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    /**
     * The application context resolves the expected strings and also supplies the alarm service
     * whose shadow records the alarms the app schedules.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Held for the whole test instance, so alarmFor can scan the recorded alarms again on each
     * poll.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    @Rule public final AppServer server = new AppServer();

    /** The list as the app opens it (RemindersListActivity.start). */
    private Activity openList() {
        // The empty callback launches the host with no extra setup. The list is then started from
        // it the way the app does, and Host.next hands back the screen that this start produced.
        Activity host = Host.launch(activity -> { });
        RemindersListActivity.start(host);
        return Host.next(host);
    }

    /** The texts of the list's rows as they are shown. */
    private static List<String> rows(Activity list) {
        List<String> texts = new ArrayList<>();
        // Only the RecyclerView's attached children are read, so rows outside the laid-out area
        // would be missing; the tests here list at most two rows.
        RecyclerView recycler = list.findViewById(R.id.list);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            texts.add(texts(recycler.getChildAt(i)));
        }
        return texts;
    }

    /**
     * Flattens a view's text depth first. A TextView gives its text, a ViewGroup joins its
     * children's texts with single spaces, and any other view gives an empty string. For example,
     * a row holding a TextView "8:30 AM" and a group with "Take 2 pills" yields "8:30 AM Take 2
     * pills", the form waitForRows compares against.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder joined = new StringBuilder();
        // The type is tested in the loop condition on each pass, so a plain View skips the loop
        // instead of failing the cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            joined.append(joined.length() > 0 ? " " : "").append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return joined.toString();
    }

    /**
     * Matches on the action of the intent saved in each PendingIntent's shadow and returns the
     * first match or null; the waitFor conditions poll on that null.
     */
    private ShadowAlarmManager.ScheduledAlarm alarmFor(String action) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (action.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                return alarm;
            }
        }
        return null;
    }

    /** Presses a dialog's positive button and lets the looper deliver it. */
    private static void confirm(Dialog dialog) {
        // android.R.id.button1 is the positive button of platform alert dialogs, including the
        // time and date pickers. The looper is drained afterwards because the button's listener
        // and the dismissal run as posted messages.
        dialog.findViewById(android.R.id.button1).performClick();
        idle();
    }

    private static void idle() {
        // Runs the tasks already queued on the main looper. Without it, posted work such as
        // showing the add dialog would not yet have happened when ShadowDialog.getLatestDialog()
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForRows(Activity list, String... expected) {
        // Compares the whole ordered list of row texts. The failure label records the rows as they
        // stood when the label was built, before any waiting.
        Host.waitFor("the rows " + asList(expected) + ", shown " + rows(list), () -> asList(expected).equals(rows(list)));
    }

    /** Picks the first message in the messages picker the editor opened and returns it to the editor. */
    private static void pickFirstMessage(Activity editor) {
        editor.findViewById(R.id.notification_messages).performClick();
        Activity picker = Host.next(editor);
        RecyclerView messages = picker.findViewById(R.id.list);
        // Rows without a checkbox are skipped. The first row that has one is chosen by clicking
        // the text1 view beside it in the same parent, and break keeps the pick to one message.
        for (int i = 0; i < messages.getChildCount(); i++) {
            View box = messages.getChildAt(i).findViewById(android.R.id.checkbox);
            if (box != null) {
                ((View) box.getParent()).findViewById(android.R.id.text1).performClick();
                break;
            }
        }
        // Back ends the picker with whatever result it set. Robolectric does not route that result
        // to the caller by itself, so it is fed to the editor with the picker's start intent,
        // result code and result intent.
        picker.onBackPressed();
        shadowOf(editor).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * The first-run hint, then "+" to a new pill reminder (time, 1-10 pills, notes, a message): saving schedules
     * its daily alarm and lists it under its header; a long press deletes it and the snackbar's undo brings it back.
     */
    @Test
    public void addPillReminderSchedulesItsAlarmListsItAndLongPressDeletesWithUndo() {
        Activity list = openList();
        // The first-run hint overlay covers the list until "got it" hides it. The empty view is
        // polled for rather than asserted, because the list's contents arrive only after a wait.
        View overlay = list.findViewById(R.id.overlay_reminders);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        list.findViewById(R.id.got_it).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
        Host.waitFor("the empty list", () -> list.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);

        list.findViewById(R.id.add_btn).performClick();
        idle();
        // Picking the pill kind in the add dialog starts the editor, whose title marks it as a new
        // reminder.
        ShadowDialog.getLatestDialog().findViewById(R.id.pill_reminder).performClick();
        Activity editor = Host.next(list);
        assertEquals(app.getString(R.string.new_reminder), ((AppCompatActivity) editor).getSupportActionBar().getTitle().toString());

        editor.findViewById(R.id.time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 8:30 is set and confirmed here, and the same hour and minute are later read back from
        // the alarm's trigger time in the default time zone.
        picker.updateTime(8, 30);
        confirm(picker);
        EditText pills = editor.findViewById(R.id.number_of_pills);
        // 12 is outside the 1 to 10 range, so the field ends up empty. 2 is accepted and becomes
        // the "Take 2 pills" text in the row.
        pills.setText("12");
        assertEquals("", pills.getText().toString());
        pills.setText("2");
        ((EditText) editor.findViewById(R.id.notes)).setText("with breakfast");
        pickFirstMessage(editor);
        // clickMenuItem returns true when the save item was handled, and the editor must then be
        // finishing.
        assertTrue(shadowOf(editor).clickMenuItem(R.id.action_save));
        assertTrue(editor.isFinishing());

        // The alarm is polled for, then checked to fire at 8:30 and to repeat every 24 hours
        // (86,400,000 ms).
        Host.waitFor("the reminder alarm", () -> alarmFor(IntentKeys.ACTION_HANDLE_REMINDER) != null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarmFor(IntentKeys.ACTION_HANDLE_REMINDER);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertEquals(TimeUnit.DAYS.toMillis(1), alarm.getIntervalMs());

        // The list shows the section header first and then one row per reminder, which puts the
        // reminder at child index 1 below.
        waitForRows(list, app.getString(R.string.pill_reminders), "8:30 AM Take 2 pills");

        RecyclerView recycler = list.findViewById(R.id.list);
        // A long press selects the reminder row, and the delete action then needs a confirmation
        // dialog that only exists after the looper is drained.
        recycler.getChildAt(1).performLongClick();
        list.getWindow().getDecorView().findViewById(R.id.action_delete).performClick();
        idle();
        confirm(ShadowDialog.getLatestDialog());
        Host.waitFor("the empty list", () -> list.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // The snackbar is looked up inside the root layout. Its text is the deleted message
        // formatted with a count of 1, and pressing its action restores the same header and row.
        View root = list.findViewById(R.id.root_layout);
        assertEquals(app.getString(R.string.reminder_deleted_msg, 1), ((TextView) root.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        root.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        waitForRows(list, app.getString(R.string.pill_reminders), "8:30 AM Take 2 pills");
    }

    /** "+" to a new refill reminder due in three days, every 30 days: its alarm, its badge and its row. */
    @Test
    public void addRefillReminderSchedulesItsAlarmAwardsItsBadgeAndListsIt() {
        Activity list = openList();
        list.findViewById(R.id.add_btn).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.refill_reminder).performClick();
        Activity editor = Host.next(list);

        ((EditText) editor.findViewById(R.id.medication_name)).setText("Refill A");
        // The due date is three days from now. Once the date is confirmed, the editor shows a time
        // picker, which is why the latest dialog is read a second time.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DATE, 3);
        editor.findViewById(R.id.refill_date).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(due.get(Calendar.YEAR), due.get(Calendar.MONTH), due.get(Calendar.DATE));
        confirm(datePicker);
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(10, 0);
        confirm(timePicker);
        ((Spinner) editor.findViewById(R.id.repeat_interval)).setSelection(1);
        pickFirstMessage(editor);
        assertTrue(shadowOf(editor).clickMenuItem(R.id.action_save));
        assertTrue(editor.isFinishing());

        Host.waitFor("the refill alarm", () -> alarmFor(IntentKeys.ACTION_HANDLE_REFILL_REMINDER) != null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarmFor(IntentKeys.ACTION_HANDLE_REFILL_REMINDER);
        // The expected trigger is the due day at exactly 10:00:00.000 local time, matching the
        // time picked, with seconds and milliseconds cleared so the comparison is exact to the
        // millisecond.
        due.set(Calendar.HOUR_OF_DAY, 10);
        due.set(Calendar.MINUTE, 0);
        due.set(Calendar.SECOND, 0);
        due.set(Calendar.MILLISECOND, 0);
        assertEquals(due.getTimeInMillis(), alarm.getTriggerAtMs());
        // Spinner position 1, chosen above, is expected to give a 30-day repeat interval.
        assertEquals(TimeUnit.DAYS.toMillis(30), alarm.getIntervalMs());
        // The badge is checked straight from the database: the BADGE_EVENT row with _id 15 must
        // reach IS_ACHIEVED 1.
        Host.waitFor("the refill reminder badge", () -> Host.queryLong("SELECT IS_ACHIEVED FROM BADGE_EVENT WHERE _id = 15") == 1);
        // The row reads the medication name followed by the plural text for 3 days. It is
        // formatted with quantity 3 so the plural form and the number agree.
        waitForRows(list, app.getString(R.string.refill_reminders), "Refill A " +
                app.getResources().getQuantityString(R.plurals.refill_will_be_available_in_n_days, 3, 3));
    }

    /** Without a calendar app the list says so; with one, it opens the insert and awards the appointment badge on return. */
    @Test
    public void appointmentOpensTheCalendarOrSaysItIsUnavailable() {
        Activity list = openList();
        // Each run opens the add dialog, picks the appointment kind and accepts the follow-up
        // dialog. The looper is drained between steps so that each new dialog is the latest one
        // when it is read.
        Runnable accept = () -> {
            list.findViewById(R.id.add_btn).performClick();
            idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.dr_appointment_reminder).performClick();
            idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_accept).performClick();
            idle();
        };
        accept.run();
        // With no activity able to handle the calendar insert, the app shows a message dialog and
        // starts nothing, so no started activity is recorded.
        Dialog unavailable = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.dr_appointment_calendar_not_available),
                ((TextView) unavailable.findViewById(android.R.id.message)).getText().toString());
        confirm(unavailable);
        assertFalse(unavailable.isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());

        // Registers an activity with a filter for ACTION_INSERT on content URIs of the calendar
        // provider's authority, in the default category, so the app's insert intent now resolves.
        ComponentName calendar = new ComponentName("calendar", "calendar.Insert");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(calendar);
        IntentFilter filter = new IntentFilter(Intent.ACTION_INSERT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("content");
        filter.addDataAuthority(CalendarContract.AUTHORITY, null);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(calendar, filter);
        accept.run();
        // The second run starts the insert for a result, carrying the appointment title. The badge
        // stays unawarded until a result comes back, and even a cancelled result awards it.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(app.getString(R.string.dr_appointment_title), started.intent.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals(0, appointmentBadges());
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        Host.waitFor("the appointment badge", () -> appointmentBadges() == 1);
    }

    /**
     * Counts the BADGE_EVENT rows with _id 14 whose IS_ACHIEVED is 1, so the test expects 0 before
     * the award and 1 after.
     */
    private static long appointmentBadges() {
        return Host.queryLong("SELECT COUNT(*) FROM BADGE_EVENT WHERE _id = 14 AND IS_ACHIEVED = 1");
    }
}
