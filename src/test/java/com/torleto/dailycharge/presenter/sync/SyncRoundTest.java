/*
 * Saves a reminder while no server is running, then starts one, opens the main screen and fires
 * the repeating badge alarm that screen set. The waits check three things: the unsynced reminder
 * is uploaded and marked synced, tips and rules reach the database, and the badge notification's
 * text uses the count left in shared preferences. The server is stopped in finally, so a failed
 * wait does not leave it running.
 */
package com.torleto.dailycharge.presenter.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.NotificationBadges;
import com.torleto.dailycharge.NotificationPublisher;
import com.torleto.dailycharge.view.main.MainActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Collections;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class SyncRoundTest {

    /**
     * The 60-second badge alarm that the main screen sets runs the full round: a reminder saved while the
     * server was down is sent and comes back synced, the server's tips and rules matrix reach the database,
     * and the badge shows the count TotalSyncJobRcvHandler stored.
     */
    @Test
    public void badgeAlarmSyncsWithServerAndPostsBadge() throws Exception {
        Host.newProcess();
        DailyChargeApplication app = DailyChargeApplication.getInstance();
        // The reminder is saved before startServer, so the row is stored with IS_SYNCED = 0.
        app.getAppComponent().reminderPresenterFactory().createReminderPresenter()
                .updateReminder(9, 0, 2, "with breakfast", true, Collections.singletonList("Pill time"));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // A scheduled alarm marks the save as done, and only then is the row read.
        Host.waitFor("the reminder saved", () -> !shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertEquals(0, Host.queryLong("SELECT IS_SYNCED FROM REMINDER"));

        Server server = Host.startServer();
        try {
            Robolectric.buildActivity(MainActivity_.class).setup();
            ShadowAlarmManager.ScheduledAlarm badgeAlarm = null;
            // Picks the alarm whose intent targets NotificationPublisher; if several do, the last
            // one wins. If none does, badgeAlarm stays null and the next line fails.
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
                String receiver = shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName();
                badgeAlarm = receiver.equals(NotificationPublisher.class.getName()) ? alarm : badgeAlarm;
            }
            // 60,000 ms is the 60-second repeat.
            assertEquals(60000, badgeAlarm.getIntervalMs());
            SharedPreferences prefs = app.getSharedPreferences("com.torleto.dailycharge.PREFS", 0);
            // Firing the alarm by hand starts the round without waiting a minute.
            shadowOf(alarms).fireAlarm(badgeAlarm);
            Host.waitFor("the badge count", () -> prefs.contains("notificationCount"));
            // The main screen's own syncs may overlap the round; a job that finds its twin running leaves it the work.
            Host.waitFor("the reminder synced", () -> Host.queryLong("SELECT IS_SYNCED FROM REMINDER") == 1);
            // 5 tips and 15 rules are the counts expected in the database once the round has run.
            Host.waitFor("the server's tips", () -> Host.queryLong("SELECT COUNT(*) FROM TIP") == 5);
            Host.waitFor("the rules matrix", () -> Host.queryLong("SELECT COUNT(*) FROM RULE") == 15);
            // The note saved with the reminder must appear in the JSON body of the update request.
            assertTrue(server.received("v2_0/update/reminder").toString().contains("\"userDefinedNotes\":\"with breakfast\""));

            int count = prefs.getInt("notificationCount", 0);
            Notification badge = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                    .getNotification(NotificationBadges.NOTIFICATION_ID);
            // The expected text is built from the stored count, so the check holds whatever count
            // the round produced.
            assertEquals("You have " + count + " tasks for today.", shadowOf(badge).getContentText());
        } finally {
            server.stop();
        }
    }
}
