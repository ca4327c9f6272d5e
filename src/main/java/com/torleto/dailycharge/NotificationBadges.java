/*
 * Posts or clears one notification whose count drives the launcher badge. showBadges stores the
 * count in the static badgeCount, then postNotification posts the result of buildNotification
 * under NOTIFICATION_ID. A count of zero or less cancels that id instead. scheduleBadgeAlarm sets
 * a broadcast to NotificationPublisher that repeats every minute.
 */
package com.torleto.dailycharge;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torleto.dailycharge.view.main.MainActivity;
import com.torleto.dailycharge.view.main.MainActivity_;

public final class NotificationBadges {
    /**
     * Shared between calls: showBadges writes it and buildNotification reads it, so a direct
     * buildNotification call uses the last count stored.
     */
    private static int badgeCount;

    /**
     * One fixed id, so each post replaces the previous notification and cancel removes it.
     */
    public static int NOTIFICATION_ID = 1;

    /**
     * Fires at once, then every 60,000 ms. The fixed request code 0 with FLAG_UPDATE_CURRENT makes
     * a repeat call replace the same alarm rather than add another.
     */
    public static void scheduleBadgeAlarm()
    {

        Intent notificationIntent = new Intent(MainActivity.getAppContext(), NotificationPublisher.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(MainActivity.getAppContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) MainActivity.getAppContext().getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 1000 * 60, pendingIntent);
    }


    public static void showBadges(int count, boolean unseenLogsFound, Context context1)
    {
        Log.d("NotificationBadgeUtils", "inside showNotificationBadges");

        badgeCount = count;

        // The null check only logs, so callers must pass a non-null context.
        if (context1 == null) {
            Log.d("NotificationBadgeUtils", "context is null");
        }

        Log.d("NotificationBadgeUtils", "inside showNotificationBadges after getting context");

            postNotification(context1);


    }

    private static void postNotification(Context context1) {

        Log.d("NotificationBadgeUtils", "showNotification started ");

        NotificationManager notificationManager = (NotificationManager) context1.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = buildNotification(context1);
        // buildNotification cancels the badge and returns null when there is nothing to show
        if (notification != null) {
            notificationManager.notify(NOTIFICATION_ID, notification);
        }

        System.out.println("showNotificationBadges ended");
    }


    /**
     * Returns null after cancelling NOTIFICATION_ID when badgeCount is zero or less. Otherwise it
     * returns a notification with text such as "You have 3 tasks for today." for a count of 3.
     */
    public static Notification buildNotification(Context context) {

        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = null;
        Notification.Builder builder = null;

        Intent resultIntent = new Intent(context, MainActivity_.class);
        resultIntent.putExtra(IntentKeys.EXTRA_FROM_NOTIFICATION, true);

        // Tapping opens MainActivity_ with EXTRA_FROM_NOTIFICATION set to true. Request code 0
        // with FLAG_UPDATE_CURRENT reuses one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentapiVersion >= android.os.Build.VERSION_CODES.O) {

            // Notification channels are only available on API 26+
            String CHANNEL_ID = "my_channel_01";
            CharSequence name = "General";
            String description = "general notifications";
            // Creating a channel that already exists does not change its importance, so the
            // channel is built on every call without resetting a user's own settings.
            int importance = NotificationManager.IMPORTANCE_MIN;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.setDescription(description);
            mChannel.setShowBadge(true);
            System.out.println("NotificationChannel id = " + mChannel.getId());
            notificationManager.createNotificationChannel(mChannel);


            Log.d("NotificationBadgeUtils", "Badge notificationCount =  " + badgeCount);

            if (badgeCount > 0) {
                builder = new Notification.Builder(context, mChannel.getId())
                    .setContentTitle("Pending tasks")
                    .setContentText("You have " + badgeCount + " tasks for today.")
                    .setSmallIcon(R.drawable.ic_notification)
                    .setBadgeIconType(Notification.BADGE_ICON_SMALL);
            } else {
                notificationManager.cancel(NOTIFICATION_ID);
                return notification;
            }

        } else {
            Log.d("NotificationBadgeUtils", "Badge notificationCount =  " + badgeCount);

            if (badgeCount > 0) {

                // Before API 26 there is no channel and no badge icon type, so only the text and
                // icon are set.
                builder = new Notification.Builder(context)
                    .setContentTitle("Pending tasks")
                    .setContentText("You have " + badgeCount + " tasks for today.")
                    .setSmallIcon(R.drawable.ic_notification);
            } else {
                notificationManager.cancel(NOTIFICATION_ID);
                return notification;
            }

        }
        // Auto-cancel removes the notification when it is tapped; only-alert-once keeps reposts
        // for the same id silent.
        notification = builder
            .setOnlyAlertOnce(true) // Only show the notification for the first time
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build();

        return notification;
    }
}
