/*
 * Turns alarm and notification-button broadcasts into pill and refill reminder notifications, or
 * reschedules them when the user snoozes. onReceive injects the repositories, stores the context
 * and system services, then hands the intent to handleIntent, which dispatches on the action.
 * Reminder actions load the entity from its repository and either post a notification or cancel
 * the obsolete alarm. Snooze actions remove the posted notification and ask ReminderAlarms to fire
 * again later. The notification builders are static but use the static notificationManager, so
 * they only work after onReceive has assigned it.
 */
package com.torleto.dailycharge.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.IntentKeys;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.ReminderAlarms;
import com.torleto.dailycharge.model.entity.RefillReminder;
import com.torleto.dailycharge.model.entity.Reminder;
import com.torleto.dailycharge.model.repository.PillTrackRepository;
import com.torleto.dailycharge.model.repository.RefillReminderRepository;
import com.torleto.dailycharge.model.repository.ReminderRepository;
import com.torleto.dailycharge.view.main.MainActivity_;

import java.util.List;
import java.util.Random;

public class NotificationService extends BroadcastReceiver {

    /**
     * Static and reassigned on every onReceive; the static builders reach the system service
     * through it, so it must be set before either builder runs.
     */
    private static NotificationManager notificationManager;
    /**
     * Filled by the members injector at the start of onReceive; null until then.
     */
    protected ReminderRepository reminderRepository;
    protected PillTrackRepository commonRepository;
    protected RefillReminderRepository refillReminderRepository;

    /**
     * Context of the broadcast being handled, passed on to the builders and to ReminderAlarms.
     */
    private Context context;
    private AlarmManager alarmManager;

    /**
     * Public constructor called by the system.
     */
    public NotificationService() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("NotificationService", "inside onReceive");
        // Injection has to come first: the reminder branches of handleIntent read
        // reminderRepository and refillReminderRepository, which stay null until this call.
        DailyChargeApplication.getInstance().getAppComponent().notificationServiceMembersInjector().injectMembers(this);

        this.context = context;
        notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Called only after the context and both system services are stored, because every branch
        // of handleIntent uses at least one of them.
        handleIntent(intent);
    }

    public void handleIntent(Intent intent) {
        Log.d("NotificationService", "inside onHandleIntent");
        final String action = intent.getAction();
        // Every action carries the reminder id in this extra, and getStringExtra returns null when
        // it is absent. The snooze branches call hashCode on it directly, so a snooze intent
        // without the id throws NullPointerException.
        final String reminderId = intent.getStringExtra(IntentKeys.EXTRA_REMINDER_ID);

        // Actions that match none of the branches fall through, and the broadcast does nothing.
        if (IntentKeys.ACTION_HANDLE_REMINDER.equals(action)) {

            /**
             * Reminder alarm received.
             * Fetch and show the reminder.
             */
            handleReminderAlarm(reminderId);
        } else if (IntentKeys.ACTION_HANDLE_SNOOZED_REMINDER.equals(action)) {

            /**
             * Reminder received after snoozing it.
             * Fetch and show the reminder.
             */
            showReminderById(reminderId);

        } else if (IntentKeys.ACTION_SNOOZE.equals(action)) {

            /**
             * Handle snooze intents.
             * Cancel associated notification and schedule the snoozed reminder.
             */
            notificationManager.cancel(reminderId.hashCode());
            // Cancelling with reminderId.hashCode() matches the id showReminder posted under, so
            // the notification disappears before the one-hour snooze alarm is scheduled.
            ReminderAlarms.scheduleOneHourSnooze(context, alarmManager, reminderId);
        } else if (IntentKeys.ACTION_HANDLE_REFILL_REMINDER.equals(action)) {

            /**
             * Refill reminder alarm received.
             * Fetch and show the reminder.
             */
            handleRefillAlarm(reminderId);
        } else if (IntentKeys.ACTION_REFILL_SNOOZE_1_HOUR.equals(action)
                || IntentKeys.ACTION_REFILL_SNOOZE_1_DAY.equals(action)) {

            /**
             * Handle refill snooze intents.
             * Cancel associated notification and schedule the snooze of the type
             * chosen on the notification.
             */
            notificationManager.cancel(reminderId.hashCode());
            // The value comes from the button's intent built in buildRefillNotification:
            // REFILL_SNOOZE_TYPE_HOUR or REFILL_SNOOZE_TYPE_DAY. ReminderAlarms chooses the delay
            // from it.
            final String snoozeType =
                    intent.getStringExtra(IntentKeys.EXTRA_REFILL_SNOOZE_TYPE);
            ReminderAlarms.scheduleSnooze(context, alarmManager, reminderId, snoozeType);
        } else if (IntentKeys.ACTION_HANDLE_SNOOZED_REFILL_REMINDER.equals(action)) {

            /**
             * Refill reminder received after snoozing it.
             * Fetch and show the reminder.
             */
            handleRefillAlarm(reminderId);
        }
    }

    /**
     * Builds the pill reminder notification with a snooze action.
     */
    private static Notification buildReminderNotification(final Context context,
                                                          final String reminderId,
                                                          final String title) {
        Log.d("NotificationService", "building notification");
        // Pending intent to launch activity.
        final Intent intent = new Intent(context, MainActivity_.class);
        intent.putExtra(IntentKeys.EXTRA_FROM_NOTIFICATION, true);
        // Request code 0 is shared by every reminder's content intent, and FLAG_UPDATE_CURRENT
        // rewrites the extras of that one PendingIntent rather than creating a new one.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Pending intent to handle snooze button.
        final Intent intentSnooze = new Intent(context, NotificationService.class);
        intentSnooze.setAction(IntentKeys.ACTION_SNOOZE);
        intentSnooze.putExtra(IntentKeys.EXTRA_REMINDER_ID, reminderId);
        // The request code comes from the reminder id, so each reminder gets its own snooze
        // PendingIntent. Tapping it delivers ACTION_SNOOZE back to this receiver with the id.
        final PendingIntent pendingIntentSnooze = PendingIntent.getBroadcast(context,
                reminderId.hashCode(), intentSnooze, PendingIntent.FLAG_UPDATE_CURRENT);

        // Create notification builder.
        Notification.Builder builder;
        // Notification channels exist only from API 26. On older devices the plain builder is
        // used, and the priority set below decides how intrusive the notification is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating a channel with an existing id leaves the importance the user already
            // chose in place. On API 26 and later, the channel's importance rather than
            // setPriority governs how the notification is shown.
            NotificationChannel notificationChannel = new NotificationChannel("my_channel_02", "Reminders", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("pill reminder notifications");
            notificationManager.createNotificationChannel(notificationChannel);

            builder = new Notification.Builder(context, notificationChannel.getId());
        } else {
            builder = new Notification.Builder(context);
        }

        /***
        Counts and stores the number of shown notifications
        ***/
        Context mContext = context;
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(
                "com.torleto.dailycharge.PREFS", 0);
        Log.d("NotificationService","inside showNotificationBadges after getting context");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Read-increment-write of a running total in the private prefs file. For example, a stored
        // 4 becomes 5. commit writes synchronously, so the read that follows sees the new value.
        editor.putInt("notificationCount",
                sharedPreferences.getInt("notificationCount", 0)+1);
        editor.commit();
        int counter = sharedPreferences.getInt("notificationCount", 0);

        // Build the notification.
        builder.setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_notification)
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .addAction(0, context.getString(R.string.reminder_snooze_btn), pendingIntentSnooze)
                .build();

        Notification notification = builder.build();
        return notification;
    }

    /**
     * Builds the refill reminder notification with one hour and one day snooze actions.
     */
    private static Notification buildRefillNotification(final Context context,
                                                          final String reminderId,
                                                          final String title,
                                                          final long timestamp) {


        // Pending intent to launch activity.
        final Intent intent = new Intent(context, MainActivity_.class);
        intent.putExtra(IntentKeys.EXTRA_FROM_NOTIFICATION, true);
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Pending intent to handle snooze 1 hour button.
        final Intent intentSnooze1Hour = new Intent(context, NotificationService.class);
        intentSnooze1Hour.setAction(IntentKeys.ACTION_REFILL_SNOOZE_1_HOUR);
        intentSnooze1Hour.putExtra(IntentKeys.EXTRA_REMINDER_ID, reminderId);
        intentSnooze1Hour.putExtra(IntentKeys.EXTRA_REFILL_SNOOZE_TYPE,
                IntentKeys.REFILL_SNOOZE_TYPE_HOUR);
        // Both refill buttons use the same request code but different actions. Intent matching
        // compares actions, so they stay two separate PendingIntents instead of one overwriting
        // the other.
        final PendingIntent pendingIntentSnooze1Hour = PendingIntent.getBroadcast(context,
                reminderId.hashCode(), intentSnooze1Hour, PendingIntent.FLAG_UPDATE_CURRENT);

        // Pending intent to handle snooze 1 day button.
        final Intent intentSnooze1Day = new Intent(context, NotificationService.class);
        intentSnooze1Day.setAction(IntentKeys.ACTION_REFILL_SNOOZE_1_DAY);
        intentSnooze1Day.putExtra(IntentKeys.EXTRA_REMINDER_ID, reminderId);
        intentSnooze1Day.putExtra(IntentKeys.EXTRA_REFILL_SNOOZE_TYPE,
                IntentKeys.REFILL_SNOOZE_TYPE_DAY);
        final PendingIntent pendingIntentSnooze1Day = PendingIntent.getBroadcast(context,
                reminderId.hashCode(), intentSnooze1Day, PendingIntent.FLAG_UPDATE_CURRENT);

        // Create notification builder.
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A separate channel id from the pill reminders, so users can control refill
            // notifications independently on API 26 and later.
            NotificationChannel notificationChannel = new NotificationChannel("my_channel_03", "Refill Reminders", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("refill reminder notifications");
            notificationManager.createNotificationChannel(notificationChannel);

            builder = new Notification.Builder(context, notificationChannel.getId());
        } else {
            builder = new Notification.Builder(context);
        }

        // Build the notification.
        builder.setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_notification)
                .setPriority(Notification.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .addAction(R.drawable.ic_notification, context.getString(
                        R.string.refill_reminder_snooze_1_hour_btn), pendingIntentSnooze1Hour)
                .addAction(R.drawable.ic_notification, context.getString(
                        R.string.refill_reminder_snooze_1_day_btn), pendingIntentSnooze1Day)
                .build();

        Notification notification = builder.build();
        return notification;
    }

    /**
     * Pick one of the messages from the reminder random.
     *
     * @return Returns a random message or {@code null} if none found.
     */
    private static String pickRandomMessage(final List<String> messages) {
        // Returns null for a null or empty list. showReminder already skips reminders with an
        // empty list, so it never passes one here.
        if (messages == null || messages.isEmpty()) {
            return null;
        }
        // Picks an index uniformly below the size. For example, three messages give 0, 1 or 2.
        int messageIndex = new Random().nextInt(messages.size());
        return messages.get(messageIndex);
    }

    /**
     * Display the given refill reminder.
     */
    private void showRefillReminder(final RefillReminder reminder) {
        // Missing, deleted, or muted refill reminders are dropped silently, without touching their
        // alarms.
        if (reminder == null || reminder.getIsDeleted() || !reminder.getNotificationEnabled()) {
            return;
        }

        final Notification notification = buildRefillNotification(context, reminder.getId(),
                reminder.getNotificationMessage(), reminder.getTimestamp());
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // The id is derived from the reminder id, so a newer notification for the same reminder
        // replaces the old one. The snooze branches cancel it by the same value.
        notificationManager.notify(reminder.getId().hashCode(), notification);
    }

    /**
     * Display the given reminder.
     */
    private void showReminder(final Reminder reminder) {
        // Reminders with no messages are skipped as well, since the notification title is one of
        // those messages.
        if (reminder == null || reminder.getIsDeleted() || reminder.getMessages().isEmpty() ||
                !reminder.getNotificationEnabled()) {
            return;
        }
        final Notification notification = buildReminderNotification(context, reminder.getId(),
                pickRandomMessage(reminder.getMessages()));
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(reminder.getId().hashCode(), notification);
    }

    /**
     * Handle a reminder Alarm.
     */
    private void handleReminderAlarm(final String reminderId) {
        Log.d("NotificationService", "inside handleReminder");
        // A missing or deleted reminder cancels its recurring alarm so it stops firing. Otherwise
        // the notification is shown, subject to the checks in showReminder.
        final Reminder reminder = reminderRepository.findReminder(reminderId);
        if (reminder == null || reminder.getIsDeleted()) {
            Log.d("NotificationService", "reminder is null");
            // Alarm no longer needed.
            ReminderAlarms.cancelReminder(context, alarmManager, reminderId);
        } else {
            Log.d("NotificationService", "reminder is not null");
            // Show the reminder.
            showReminder(reminder);
        }
    }

    /**
     * Handle a refill reminder Alarm.
     */
    private void handleRefillAlarm(final String reminderId) {
        // Missing or deleted refill reminders get their snooze alarm cancelled. Existing ones are
        // posted only when their timestamp is not in the future. For example, a timestamp one hour
        // ahead posts nothing here and schedules nothing.
        final RefillReminder reminder = refillReminderRepository.findReminder(reminderId);
        if (reminder == null || reminder.getIsDeleted()) {
            // Alarm no longer needed.
            ReminderAlarms.cancelSnooze(context, alarmManager, reminderId);
        } else {
            // Show the refill reminder only once its time has come.
            if (reminder.getTimestamp() <= System.currentTimeMillis()) {
                showRefillReminder(reminder);
            }
        }
    }

    /**
     * Fetch a reminder by its ID and display it.
     */
    private void showReminderById(final String reminderId) {
        // Unlike handleReminderAlarm, this cancels no alarm when the reminder is gone;
        // showReminder simply returns on null.
        showReminder(reminderRepository.findReminder(reminderId));
    }
}
