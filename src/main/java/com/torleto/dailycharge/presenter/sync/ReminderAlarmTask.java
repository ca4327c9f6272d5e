/*
 * Reads the reminders that the repository reports as notifiable and asks ReminderAlarms to
 * schedule a daily alarm for each one. Each alarm uses the reminder's id and its hour and minute.
 * All instances share one static lock through getLock.
 */
package com.torleto.dailycharge.presenter.sync;

import android.app.AlarmManager;
import android.app.Application;

import com.torleto.dailycharge.ReminderAlarms;
import com.torleto.dailycharge.model.entity.Reminder;
import com.torleto.dailycharge.model.repository.ReminderRepository;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Schedules the alarms for the stored reminders.
 */
public class ReminderAlarmTask extends SyncJob {

    private ReminderRepository reminderRepository;
    private Application application;
    private AlarmManager alarmManager;
    /**
     * Static, so separate instances of this task share one lock.
     */
    private static final ReentrantLock lock = new ReentrantLock();

    public ReminderAlarmTask(ReminderRepository reminderRepository, Application application, AlarmManager alarmManager) {
        this.reminderRepository = reminderRepository;
        this.application = application;
        this.alarmManager = alarmManager;
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    protected void doWork() {
        // Schedule a daily alarm at the set hour and minute for each reminder
        List<Reminder> reminders = reminderRepository.getNotifiableReminders();
        // This only schedules. An empty list leaves existing alarms untouched, since nothing is
        // cancelled here.
        for (Reminder reminder: reminders) {
            ReminderAlarms.scheduleDailyAt(
                    application,
                    alarmManager,
                    reminder.getReminderId(),
                    reminder.getTimeToFireHour(),
                    reminder.getTimeToFireMinute());
        }
    }

}
