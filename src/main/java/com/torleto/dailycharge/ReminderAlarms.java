/*
 * Schedules and cancels AlarmManager broadcasts to NotificationService for reminders. Each carries
 * the reminder id, and its action says whether it is a plain or refill reminder and whether it is
 * snoozed. The request code is the id's hashCode, and an action is part of PendingIntent matching,
 * so one id can hold separate daily, refill and snooze alarms at once. FLAG_UPDATE_CURRENT makes a
 * later schedule for the same id and action replace the earlier alarm.
 */
package com.torleto.dailycharge;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.torleto.dailycharge.service.NotificationService;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class ReminderAlarms {
    /**
     * 86,400,000 ms per day and 3,600,000 ms per hour.
     */
    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    private static PendingIntent buildPendingIntent(Context context, String reminderId, boolean isSnoozed) {

        Intent intent = new Intent(context, NotificationService.class);
        intent.setAction(isSnoozed ? IntentKeys.ACTION_HANDLE_SNOOZED_REMINDER : IntentKeys.ACTION_HANDLE_REMINDER);
        intent.putExtra(IntentKeys.EXTRA_REMINDER_ID, reminderId);
        return PendingIntent.getBroadcast(context, reminderId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static void scheduleOneHourSnooze(Context context, AlarmManager alarmManager, String reminderId) {
        PendingIntent pendingIntent = buildPendingIntent(context, reminderId, true);
        final long time = System.currentTimeMillis() + ONE_HOUR_MILLIS;
        alarmManager.set(AlarmManager.RTC_WAKEUP,
                time,
                pendingIntent);
    }

    /**
     * Example: at 14:30 a call for 9:00 finds today's 09:00:00 already past, so the first alarm
     * goes off at 09:00 tomorrow and then every 24 hours.
     */
    public static void scheduleDailyAt(Context context, AlarmManager alarmManager, String reminderId,
                                       int hour, int minute) {
        PendingIntent pendingIntent = buildPendingIntent(context, reminderId, false);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        if (calendar.before(Calendar.getInstance())) {
            // if the hour/minute has passed we schedule for the next day
            calendar.add(Calendar.DATE, 1);
        }

        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), ONE_DAY_MILLIS, pendingIntent);
    }

    /**
     * Repeats every given number of days from an epoch-millisecond start; for example, days = 3
     * gives an interval of 259,200,000 ms.
     */
    public static void scheduleRepeatingDays(Context context, AlarmManager alarmMgr, String reminderId, long startNotificationDate, int days) {
        PendingIntent pendingIntent = buildSnoozePendingIntent(context, reminderId, false);
        alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, startNotificationDate, TimeUnit.DAYS.toMillis(days), pendingIntent);
    }

    /**
     * A snoozeType other than the two IntentKeys values schedules nothing; a null snoozeType
     * throws NullPointerException from equals.
     */
    public static void scheduleSnooze(Context context, AlarmManager alarmManager, String reminderId, String snoozeType) {
        PendingIntent pendingIntent = buildSnoozePendingIntent(context, reminderId, true);

        if (snoozeType.equals(IntentKeys.REFILL_SNOOZE_TYPE_HOUR)) {
            alarmManager.set(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + ONE_HOUR_MILLIS,
                    pendingIntent);
        } else if (snoozeType.equals(IntentKeys.REFILL_SNOOZE_TYPE_DAY)) {
            alarmManager.set(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + ONE_DAY_MILLIS,
                    pendingIntent);

        }
    }

    private static PendingIntent buildSnoozePendingIntent(Context context, String reminderId, boolean isSnoozed) {

        Intent intent = new Intent(context, NotificationService.class);
        intent.setAction(isSnoozed ? IntentKeys.ACTION_HANDLE_SNOOZED_REFILL_REMINDER : IntentKeys.ACTION_HANDLE_REFILL_REMINDER);
        intent.putExtra(IntentKeys.EXTRA_REMINDER_ID, reminderId);
        return PendingIntent.getBroadcast(context, reminderId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Matches only the alarm built with the plain reminder action; a one-hour snooze alarm has the
     * snoozed action and stays set.
     */
    public static void cancelReminder(Context context, AlarmManager alarmManager, String reminderId) {
        PendingIntent pendingIntent = buildPendingIntent(context, reminderId, false);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Despite the name, this rebuilds the non-snoozed refill intent, so it cancels the repeating
     * refill alarm, not a pending refill snooze.
     */
    public static void cancelSnooze(Context context, AlarmManager alarmMgr, String reminderId) {
        PendingIntent pendingIntent = buildSnoozePendingIntent(context, reminderId, false);
        alarmMgr.cancel(pendingIntent);
    }
}
