/*
 * Checks that a boot-completed broadcast brings back both alarms, the daily pill reminder and the
 * refill reminder, after every scheduled alarm has been cancelled. Both alarms are first scheduled
 * through the presenters from the app component. The test then cancels them through the real
 * AlarmManager, sends the broadcast and waits until the Robolectric shadow reports two alarms
 * again. Each alarm is then looked up by its intent action and its trigger time and repeat
 * interval are checked.
 */
package com.torleto.dailycharge.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.torleto.dailycharge.AppComponent;
import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.IntentKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    /** After a restart has dropped every alarm, boot brings back the daily pill and the refill reminder. */
    @Test
    public void bootReschedulesReminderAndRefillAlarms() {
        Host.newProcess();
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = shadowOf(alarmManager);
        AppComponent component = DailyChargeApplication.getInstance().getAppComponent();
        // The reminder is set for 9:30, and the checks below expect exactly that hour and minute.
        component.reminderPresenterFactory().createReminderPresenter()
                .updateReminder(9, 30, 1, null, true, Collections.singletonList("Pill time"));
        component.reminderPresenterFactory().createRefillReminderPresenter()
                .saveReminder(2030, Calendar.JANUARY, 1, 8, 0, "Pills", 30, true, "Refill your pills");
        // Scheduling is only checked through Host.waitFor, so the test waits until both alarms
        // exist before cancelling them. Cancelling earlier could leave one alarm behind, which
        // would then count toward the two expected after boot.
        Host.waitFor("both alarms", () -> alarms.getScheduledAlarms().size() == 2);
        // Cancelling every operation leaves no alarms, so the two found after the broadcast can
        // only come from the boot handling.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            alarmManager.cancel(alarm.operation);
        }

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Host.waitFor("the alarms back", () -> alarms.getScheduledAlarms().size() == 2);

        // Keyed by the saved intent's action, so the two alarms must have different actions; a
        // shared action would make one entry overwrite the other.
        Map<String, ShadowAlarmManager.ScheduledAlarm> byAction = new HashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            byAction.put(shadowOf(alarm.operation).getSavedIntent().getAction(), alarm);
        }
        ShadowAlarmManager.ScheduledAlarm daily = byAction.get(IntentKeys.ACTION_HANDLE_REMINDER);
        // Only the hour and minute are checked because the day of the next trigger depends on
        // whether 9:30 has already passed on the day the test runs.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(daily.getTriggerAtMs());
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // A one-day interval is 86,400,000 ms, so the reminder repeats daily.
        assertEquals(TimeUnit.DAYS.toMillis(1), daily.getIntervalMs());

        ShadowAlarmManager.ScheduledAlarm refill = byAction.get(IntentKeys.ACTION_HANDLE_REFILL_REMINDER);
        // clear() resets seconds and milliseconds to zero, so the expected value is exactly the
        // refill date and time saved above, in the default time zone. Without it the current
        // seconds would leak into the comparison.
        at.clear();
        at.set(2030, Calendar.JANUARY, 1, 8, 0);
        assertEquals(at.getTimeInMillis(), refill.getTriggerAtMs());
        // The 30 passed to saveReminder becomes a 30-day interval, 2,592,000,000 ms.
        assertEquals(TimeUnit.DAYS.toMillis(30), refill.getIntervalMs());
    }
}
