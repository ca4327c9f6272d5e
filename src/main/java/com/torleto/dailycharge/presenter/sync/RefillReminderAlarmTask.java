/*
 * Reads the refill reminders that the repository reports as notifiable and schedules a repeating
 * alarm for each one through ReminderAlarms. Each alarm uses the reminder's id, fire timestamp and
 * repeat interval. All instances share one static lock, returned by getLock.
 */
package com.torleto.dailycharge.presenter.sync;

import android.app.AlarmManager;
import android.app.Application;

import com.torleto.dailycharge.ReminderAlarms;
import com.torleto.dailycharge.model.entity.RefillReminder;
import com.torleto.dailycharge.model.repository.RefillReminderRepository;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Schedules the alarms for the stored refill reminders.
 */
public class RefillReminderAlarmTask extends SyncJob {

    private final RefillReminderRepository refillReminderRepository;
    private final Application application;
    private final AlarmManager alarmManager;
    /**
     * Static, so every instance of this task returns the same lock.
     */
    private static final ReentrantLock lock = new ReentrantLock();

    /**
     * All three dependencies come in through the constructor and are held in final fields for the
     * task's lifetime.
     */
    public RefillReminderAlarmTask(final RefillReminderRepository refillReminderRepository,
                                   final Application application,
                                   final AlarmManager alarmManager) {
        this.refillReminderRepository = refillReminderRepository;
        this.application = application;
        this.alarmManager = alarmManager;
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    protected void doWork() {
        // Schedule a repeating alarm from the fire timestamp for each refill reminder
        List<RefillReminder> reminders = refillReminderRepository.getNotifiableReminders();
        // This loop only schedules and never cancels anything. An empty list schedules nothing and
        // leaves existing alarms as they are.
        for (RefillReminder reminder : reminders) {
            ReminderAlarms.scheduleRepeatingDays(
                    application,
                    alarmManager,
                    reminder.getReminderId(),
                    reminder.getTimeToFireTimestamp(),
                    reminder.getRepeatInterval());
        }
    }
}
