/*
 * Backs the screen that creates or edits a refill reminder. If an id was set before the view
 * attaches, first attach loads that reminder off-thread and copies its fields into the view;
 * otherwise it only presets the notification toggle from the system setting. Saving reuses or
 * fetches the reminder, or creates one, writes every form field, then awards a badge, runs the
 * sync task and schedules the repeating alarm, all in one executor task.
 */
package com.torleto.dailycharge.presenter.reminders;

import android.app.AlarmManager;
import android.app.Application;

import androidx.core.app.NotificationManagerCompat;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.ReminderAlarms;
import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.RefillReminder;
import com.torleto.dailycharge.model.repository.RefillReminderRepository;
import com.torleto.dailycharge.presenter.progress.badges.BadgeAwardsPresenter;
import com.torleto.dailycharge.presenter.sync.RefillReminderAlarmTask;
import com.torleto.dailycharge.presenter.sync.RefillTrackSyncTask;
import com.torleto.dailycharge.view.reminders.EditRefillReminderView;
import com.torleto.dailycharge.view.reminders.model.RefillItem;
import com.google.common.collect.Lists;

import java.util.Calendar;
import java.util.concurrent.Callable;

public class RefillReminderPresenter extends MvpPresenter<EditRefillReminderView> {

    private final TaskRunner executor;
    private final RefillReminderRepository reminderRepository;
    /**
     * Set through setReminderId; it must be set before the first view attach for the edit screen
     * to load that reminder.
     */
    private String pendingReminderId;
    /**
     * Set by loadReminder's callback or loaded or created in saveReminder; it stays null until one
     * of those runs.
     */
    private volatile RefillReminder reminder;

    private final RefillTrackSyncTask dataChangeNotifier;

    private final NotificationManagerCompat notificationManager;

    private final RefillReminderAlarmTask reminderScheduler;
    private final Application application;

    private final AlarmManager alarmManager;

    private final BadgeAwardsPresenter badgeManager;


    public RefillReminderPresenter(NotificationManagerCompat notificationManager,
                                   TaskRunner executor,
                                   RefillReminderRepository reminderRepository,
                                   RefillReminderAlarmTask reminderScheduler,
                                   RefillTrackSyncTask dataChangeNotifier,
                                   BadgeAwardsPresenter badgeManager,
                                   Application application, AlarmManager alarmManager) {
        this.notificationManager = notificationManager;

        this.executor = executor;
        this.reminderRepository = reminderRepository;
        this.reminderScheduler = reminderScheduler;
        this.dataChangeNotifier = dataChangeNotifier;
        this.badgeManager = badgeManager;
        this.application = application;
        this.alarmManager = alarmManager;
    }

    /**
     * The lookup runs on the executor, and the callback stores the result before calling
     * showReminder, which reads only this field.
     */
    private void loadReminder(String reminderId) {
        executor.execute(new Callable<RefillReminder>() {
            @Override
            public RefillReminder call() throws Exception {
                return reminderRepository.findReminder(reminderId);
            }
        }, new TaskCallbackAdapter<RefillReminder>() {
            @Override
            public void onSuccess(RefillReminder refillReminder) {
                reminder = refillReminder;
                showReminder();
            }
        });
    }

    /**
     * The due time shown is RefillItem.nextOccurrence of the stored fire time and interval, not
     * the stored time itself. It is split into year, zero-based month, day, hour and minute as
     * Calendar reports them.
     */
    private void showReminder() {
        EditRefillReminderView view = getViewState();
        view.setMedicationName(reminder.getMedication());

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(RefillItem.nextOccurrence(reminder.getTimeToFireTimestamp(), reminder.getRepeatInterval()));
        view.setDueTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));

        view.setRepeatInterval(reminder.getRepeatInterval());

        view.setNotificationEnabled(reminder.getNotificationEnabled());
        view.setNotificationMessage(reminder.getNotificationMessage());
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // With no id, the form starts empty and the notification switch mirrors whether the app
        // may currently post notifications.
        if (pendingReminderId != null) {
            loadReminder(pendingReminderId);
        } else {
            getViewState().setNotificationEnabled(notificationManager.areNotificationsEnabled());
        }
    }

    public void setReminderId(String reminderId) {
        pendingReminderId = reminderId;
    }

    /**
     * The dialog opens only when the switch is turned on while notifications are blocked; turning
     * it off never opens it.
     */
    public void checkNotificationPermission(boolean enabled) {
        if (enabled && !notificationManager.areNotificationsEnabled()) {
            getViewState().showPermissionsDialog();
        }
    }

    /**
     * Month follows the Calendar convention, so 0 is January. If nothing was loaded yet but an id
     * is pending, the stored reminder is fetched first, so the edit updates that record rather
     * than adding another. No callback is passed, so the view is not told when the save ends.
     */
    public void saveReminder(final int year, final int month, final int day,
            final int hour, final int minute, final String medication,
            final int repeatInterval,
            final boolean notificationEnabled, final String notificationMessage) {
        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {

                if (reminder == null && pendingReminderId != null) {
                    reminder = reminderRepository.findReminder(pendingReminderId);
                }
                if (reminder == null) {
                    reminder = new RefillReminder();
                }

                Calendar calendar = Calendar.getInstance();
                // clear resets every field, milliseconds included, so the fire timestamp depends
                // only on the given date, hour and minute.
                calendar.clear();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, day);
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                reminder.setTimeToFireTimestamp(calendar.getTimeInMillis());

                reminder.setMedication(medication);
                reminder.setRepeatInterval(repeatInterval);

                reminder.setNotificationEnabled(notificationEnabled);
                reminder.setNotificationMessage(notificationMessage);
                reminderRepository.save(reminder);

                // These run after the save, and the alarm is scheduled with the reminder id read
                // after saving.
                badgeManager.awardRefillReminderBadge();
                dataChangeNotifier.run();

                ReminderAlarms.scheduleRepeatingDays(application, alarmManager, reminder.getReminderId(), reminder.getTimeToFireTimestamp(), reminder.getRepeatInterval());

                return null;
            }
        });
    }

    /**
     * Soft-deletes by pendingReminderId, not by the reminder object held in memory, and then runs
     * the sync task.
     */
    public void deleteReminder() {
        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                reminderRepository.softDeleteAll(Lists.newArrayList(new String[]{pendingReminderId}));
                dataChangeNotifier.run();
                return null;
            }
        });
    }
}
