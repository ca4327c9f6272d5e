/*
 * Backs the screen that edits a daily pill reminder. An id set before the first view attach is
 * loaded on the executor and shown; without one, the form starts with the notification switch set
 * from the system setting. updateReminder changes the in-memory reminder on the calling thread,
 * queues a save that also runs both sync tasks, and asks the view to finish at once, so the screen
 * closes without waiting for the write. Deletion soft-deletes the id that was set and runs only
 * the pill-track sync task.
 */
package com.torleto.dailycharge.presenter.reminders;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.Reminder;
import com.torleto.dailycharge.model.repository.ReminderRepository;
import com.torleto.dailycharge.presenter.sync.PillTrackSyncTask;
import com.torleto.dailycharge.presenter.sync.ReminderAlarmTask;
import com.torleto.dailycharge.view.reminders.EditReminderView;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.Callable;

public class ReminderPresenter extends MvpPresenter<EditReminderView> {

    private TaskRunner executor;
    private ReminderRepository reminderRepository;

    private PillTrackSyncTask reminderChangeNotifier;
    private ReminderAlarmTask trackerChangeNotifier;

    private androidx.core.app.NotificationManagerCompat notificationManager;

    private String reminderId;
    /**
     * Null until a load completes or updateReminder creates one; the save task persists whatever
     * object this holds when it runs.
     */
    private Reminder reminder;

    ReminderPresenter(androidx.core.app.NotificationManagerCompat notificationManager,
                      TaskRunner executor,
                      ReminderRepository reminderRepository,
                      PillTrackSyncTask reminderChangeNotifier,
                      ReminderAlarmTask trackerChangeNotifier) {
        this.executor = executor;
        this.reminderRepository = reminderRepository;
        this.reminderChangeNotifier = reminderChangeNotifier;
        this.trackerChangeNotifier = trackerChangeNotifier;

        this.notificationManager = notificationManager;
    }

    private void loadReminder(final String reminderId) {
        executor.execute(new Callable<Reminder>() {
            @Override
            public Reminder call() throws Exception {
                return reminderRepository.findReminder(reminderId);
            }
        }, new TaskCallbackAdapter<Reminder>() {
            @Override
            public void onSuccess(Reminder reminder) {
                ReminderPresenter.this.reminder = reminder;
                showReminder();
            }
        });
    }

    /**
     * Persists the current reminder and then runs both notifiers in that order, inside the same
     * task, after the write.
     */
    private void saveReminder() {
        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                reminderRepository.save(reminder);
                reminderChangeNotifier.run();
                trackerChangeNotifier.run();
                return null;
            }
        });
    }

    /**
     * Unlike saveReminder, this runs only reminderChangeNotifier.
     */
    private void deleteReminder() {
        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                reminderRepository.softDeleteAll(Lists.newArrayList(new String[]{reminderId}));
                reminderChangeNotifier.run();
                return null;
            }
        });
    }

    private void showReminder() {
        EditReminderView view = getViewState();
        view.setTime(reminder.getTimeToFireHour(), reminder.getTimeToFireMinute());
        view.setPills(reminder.getPills());
        view.setNotes(reminder.getNotes());
        view.setNotificationEnabled(reminder.getNotificationEnabled());
        view.setMessages(reminder.getMessages());
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // setReminderId must be called before this for the edit path to run.
        if (reminderId != null) {
            loadReminder(reminderId);
        } else {
            getViewState().setNotificationEnabled(notificationManager.areNotificationsEnabled());
        }
    }

    public void setReminderId(String reminderId) {
        this.reminderId = reminderId;
    }

    /**
     * Creates a reminder when none is held, so the same method serves both adding and editing.
     */
    public void updateReminder(int hour, int minute,
                               int pills, String notes,
                               boolean notificationEnabled, List<String> messages) {
        if (reminder == null) {
            reminder = new Reminder();
        }

        reminder.setTimeToFireHour(hour);
        reminder.setTimeToFireMinute(minute);

        reminder.setPills(pills);
        reminder.setNotes(notes);

        reminder.setNotificationEnabled(notificationEnabled);
        reminder.setMessages(messages);

        // Clearing the deleted flag on every save means a reminder saved from this screen is never
        // stored as deleted.
        reminder.setIsDeleted(false);

        saveReminder();

        // finish is called once the save is queued, not after the save completes.
        getViewState().finish();
    }

    /**
     * The delete is only queued; finish runs immediately without waiting for it.
     */
    public void deleteAndFinish() {
        deleteReminder();
        getViewState().finish();
    }

    public void checkNotificationPermission(boolean toggled) {
        if (toggled && !notificationManager.areNotificationsEnabled()) {
            getViewState().showPermissionsDialog();
        }
    }
}
