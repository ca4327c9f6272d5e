/*
 * Takes pill and refill reminders end to end on Robolectric's alarm and notification shadows. A
 * presenter saves a reminder, which schedules an alarm; the test fires that alarm, waits for the
 * notification and presses a snooze action. It then checks that the notification is gone and that
 * a snooze alarm is set an hour or a day ahead. alarmFor finds scheduled alarms by intent action,
 * because several can be pending at once.
 */
package com.torleto.dailycharge.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.IntentKeys;
import com.torleto.dailycharge.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ReminderNotificationTest {

    /**
     * JUnit 4 builds a new instance for each test, so these shadows are taken afresh for every
     * test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    @Before
    public void newProcess() {
        Host.newProcess();
    }

    /** Saves a pill reminder through its presenter and fires the daily alarm that saving set. */
    private Notification fireReminder() {
        // The reminder is set for 9:00 with no note and one title, and that title comes back as
        // the notification title.
        DailyChargeApplication.getInstance().getAppComponent().reminderPresenterFactory().createReminderPresenter()
                .updateReminder(9, 0, 1, null, true, Collections.singletonList("Pill time"));
        // The alarm is scheduled after the save returns, hence the wait before firing it.
        Host.waitFor("the reminder alarm", () -> alarmFor(IntentKeys.ACTION_HANDLE_REMINDER) != null);
        alarms.fireAlarm(alarmFor(IntentKeys.ACTION_HANDLE_REMINDER));
        Host.waitFor("the reminder notification", () -> notifications.size() == 1);
        return notifications.getAllNotifications().get(0);
    }

    /**
     * Returns the first scheduled alarm whose saved intent has this action, or null if none does.
     * Callers wait until the result is non-null.
     */
    private ShadowAlarmManager.ScheduledAlarm alarmFor(String action) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (action.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                return alarm;
            }
        }
        return null;
    }

    @Test
    public void reminderAlarmPostsNotificationWithSnooze() {
        Notification notification = fireReminder();
        assertEquals("Pill time", shadowOf(notification).getContentTitle());
        // The first action is the snooze button.
        assertEquals(app.getString(R.string.reminder_snooze_btn), notification.actions[0].title.toString());
    }

    /** Snooze takes the notification away and brings the reminder back an hour later. */
    @Test
    public void snoozeCancelsNotificationAndRemindsAgainInAnHour() throws Exception {
        // Sends the snooze action's PendingIntent, as a tap on the button would.
        fireReminder().actions[0].actionIntent.send();
        Host.waitFor("the snooze", () -> alarmFor(IntentKeys.ACTION_HANDLE_SNOOZED_REMINDER) != null);
        assertEquals(0, notifications.size());
        ShadowAlarmManager.ScheduledAlarm snooze = alarmFor(IntentKeys.ACTION_HANDLE_SNOOZED_REMINDER);
        // The snooze is due one hour, 3,600,000 ms, from now, with a minute's tolerance for the
        // time the test itself takes.
        long inAnHour = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1);
        assertTrue(Math.abs(snooze.getTriggerAtMs() - inAnHour) < TimeUnit.MINUTES.toMillis(1));

        // Firing the snooze alarm must bring the notification back.
        alarms.fireAlarm(snooze);
        Host.waitFor("the snoozed reminder", () -> notifications.size() == 1);
    }

    /** A refill reminder due since yesterday shows with its two snoozes; "1 day" brings it back a day later. */
    @Test
    public void refillAlarmPostsNotificationAndSnoozesForADay() throws Exception {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Calendar.MONTH is zero-based and is passed unchanged. A date of yesterday makes the
        // refill due at once.
        DailyChargeApplication.getInstance().getAppComponent().reminderPresenterFactory().createRefillReminderPresenter()
                .saveReminder(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DATE),
                        9, 0, "Pills", 30, true, "Refill your pills");
        Host.waitFor("the refill alarm", () -> alarmFor(IntentKeys.ACTION_HANDLE_REFILL_REMINDER) != null);
        alarms.fireAlarm(alarmFor(IntentKeys.ACTION_HANDLE_REFILL_REMINDER));
        Host.waitFor("the refill notification", () -> notifications.size() == 1);
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("Refill your pills", shadowOf(notification).getContentTitle());
        // Index 1 is the second snooze, the one-day option.
        assertEquals(app.getString(R.string.refill_reminder_snooze_1_day_btn), notification.actions[1].title.toString());

        notification.actions[1].actionIntent.send();
        Host.waitFor("the refill snooze", () -> alarmFor(IntentKeys.ACTION_HANDLE_SNOOZED_REFILL_REMINDER) != null);
        assertEquals(0, notifications.size());
        // A day ahead is 86,400,000 ms from now, again within a minute.
        long inADay = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1);
        long trigger = alarmFor(IntentKeys.ACTION_HANDLE_SNOOZED_REFILL_REMINDER).getTriggerAtMs();
        assertTrue(Math.abs(trigger - inADay) < TimeUnit.MINUTES.toMillis(1));
    }
}
