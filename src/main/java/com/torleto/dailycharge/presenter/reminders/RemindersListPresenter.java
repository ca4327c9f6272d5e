/*
 * Runs the reminders list. It loads active daily and refill reminders in one executor task and
 * shows either an empty view or two item lists, reloading whenever the reminder repository reports
 * a note change. Deleting soft-deletes both id lists, keeps what the repositories returned in
 * pendingResults, and then runs the three sync tasks; loadNextCelebration restores that pending
 * pair and clears it. A boolean preference controls a first-run overlay hint, and the repository
 * listener lives from first attach until onDestroy.
 */
package com.torleto.dailycharge.presenter.reminders;

import androidx.core.util.Pair;

import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.RefillReminder;
import com.torleto.dailycharge.model.entity.Reminder;
import com.torleto.dailycharge.model.repository.RefillReminderRepository;
import com.torleto.dailycharge.model.repository.ReminderRepository;
import com.torleto.dailycharge.model.events.NoteChangeListener;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.preferences.PlainPreferences;
import com.torleto.dailycharge.presenter.sync.PillTrackSyncTask;
import com.torleto.dailycharge.presenter.sync.ReminderAlarmTask;
import com.torleto.dailycharge.presenter.sync.RefillTrackSyncTask;
import com.torleto.dailycharge.view.reminders.RemindersView;
import com.torleto.dailycharge.view.reminders.model.RefillItem;
import com.torleto.dailycharge.view.reminders.model.ReminderItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

public class RemindersListPresenter extends CelebrationPresenter<RemindersView>
        implements NoteChangeListener {

    private final TaskRunner executor;

    private final ReminderRepository reminderRepository;
    private final PillTrackSyncTask reminderChangeNotifier;
    private final ReminderAlarmTask trackerChangeNotifier;

    private final RefillReminderRepository refillReminderRepository;
    private final RefillTrackSyncTask dataChangeNotifier;

    /**
     * Holds the records returned by the last soft delete until they are restored; null means there
     * is nothing to restore. Each new deletion replaces the previous pair.
     */
    private Pair<List<Reminder>, List<RefillReminder>> pendingResults;

    private PlainPreferences preferences;

    RemindersListPresenter(TaskRunner executor,
                           ReminderRepository reminderRepository,
                           PillTrackSyncTask reminderChangeNotifier,
                           ReminderAlarmTask trackerChangeNotifier,
                           PlainPreferences preferences,
                           RefillReminderRepository refillReminderRepository,
                           RefillTrackSyncTask dataChangeNotifier) {

        this.executor = executor;

        this.reminderRepository = reminderRepository;
        this.reminderChangeNotifier = reminderChangeNotifier;
        this.trackerChangeNotifier = trackerChangeNotifier;
        this.preferences = preferences;


        this.refillReminderRepository = refillReminderRepository;
        this.dataChangeNotifier = dataChangeNotifier;
    }

    /**
     * The empty view is shown only when both lists are empty, and a failed load also ends in the
     * empty view.
     */
    private void loadReminders() {
        executor.execute(new Callable<Pair<List<Reminder>, List<RefillReminder>>>() {
            @Override
            public Pair<List<Reminder>, List<RefillReminder>> call() throws Exception {
                return Pair.create(
                        reminderRepository.getActiveReminders(),
                        refillReminderRepository.getActiveReminders());
            }
        }, new TaskCallback<Pair<List<Reminder>, List<RefillReminder>>>() {
            @Override
            public void onSuccess(Pair<List<Reminder>, List<RefillReminder>> result) {
                if (result.first.isEmpty() && result.second.isEmpty()) {
                    getViewState().showEmptyView();
                } else {
                    getViewState().showReminders(
                            toReminderItems(result.first),
                            toRefillReminderItems(result.second));
                }
            }

            @Override
            public void onError(Exception e) {
                getViewState().showEmptyView();
            }
        });
    }

    private List<ReminderItem> toReminderItems(List<Reminder> reminders) {
        List<ReminderItem> reminderItems = new ArrayList<>(reminders.size());
        for (Reminder reminder : reminders) {
            reminderItems.add(new ReminderItem(reminder));
        }
        return reminderItems;
    }

    /**
     * Refill items are sorted ascending by timeToFireTimestamp, while daily reminder items keep
     * repository order. Example: stamps 300, 100 and 200 display as 100, 200, 300.
     */
    private List<RefillItem> toRefillReminderItems(List<RefillReminder> reminders) {
        List<RefillItem> items = new ArrayList<>(reminders.size());
        for (RefillReminder reminder : reminders) {
            items.add(new RefillItem(reminder));
        }

        Collections.sort(items, new Comparator<RefillItem>() {
            @Override
            public int compare(RefillItem r1, RefillItem r2) {
                return Long.compare(r1.timeToFireTimestamp, r2.timeToFireTimestamp);
            }
        });

        return items;
    }


    /**
     * Runs the pill-track, refill-track and alarm tasks in that order on the executor, with no
     * callback.
     */
    private void notifyDataChanged() {
        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                reminderChangeNotifier.run();
                dataChangeNotifier.run();
                trackerChangeNotifier.run();
                return null;
            }
        });
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        reminderRepository.registerListener(this);

        loadReminders();

        // The hint shows only while the preference is still false, and the flag is written right
        // after, so the hint appears on the first attach ever and on no later one.
        getViewState().showOverlayHint(!isOverlayShown());
        markOverlayShown();
    }

    @Override
    public void onNoteChanged(String note) { loadReminders(); }

    /**
     * The snackbar count is the number of ids requested, not the number of records the
     * repositories returned. The sync tasks run only after the delete succeeds.
     */
    public void selectForDeletion(final List<String> reminderIds, final List<String> refillReminderIds) {
        executor.execute(new Callable<Pair<List<Reminder>, List<RefillReminder>>>() {
            @Override
            public Pair<List<Reminder>, List<RefillReminder>> call() throws Exception {
                return Pair.create(
                        reminderRepository.softDeleteAll(reminderIds),
                        refillReminderRepository.softDeleteAll(refillReminderIds));
            }
        }, new TaskCallbackAdapter<Pair<List<Reminder>, List<RefillReminder>>>() {
            @Override
            public void onSuccess(Pair<List<Reminder>, List<RefillReminder>> deleteResult) {
                pendingResults = deleteResult;
                getViewState().showDeletedSnackbar(reminderIds.size() + refillReminderIds.size());

                notifyDataChanged();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The repository listener is removed before the presenter is torn down.
        reminderRepository.unregisterListener();
        super.onDestroy();
    }

    /**
     * Does nothing when no deletion is pending. The two lists are copied before being handed to
     * the executor, so the task keeps its own lists even if pendingResults is replaced meanwhile.
     * pendingResults is cleared only after the restore succeeds, and then the sync tasks run.
     */
    public void loadNextCelebration() {
        if (pendingResults == null) {
            return;
        }

        final Pair<List<Reminder>, List<RefillReminder>> copy =
                Pair.create(
                        new ArrayList<>(pendingResults.first), new ArrayList<>(pendingResults.second)
                );

        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                reminderRepository.restoreReminders(copy.first);
                refillReminderRepository.restoreReminders(copy.second);
                return null;
            }
        }, new TaskCallbackAdapter<Void>() {
            @Override
            public void onSuccess(Void result) {
                pendingResults = null;
                notifyDataChanged();
            }
        });
    }

    /**
     * Awards the appointment badge but does not hide the hint; hideOverlay does that.
     */
    public void dismissOverlay() {
        badgeCelebrator.awardAppointmentBadge();
   }

    /**
     * Reads the first-run flag, which defaults to false when it has never been written.
     */
    private boolean isOverlayShown() {
        return preferences.getBoolean("first_time_reminder_overlay_was_shown", false);
    }

    private void markOverlayShown() {
        preferences.putBoolean("first_time_reminder_overlay_was_shown", true);
    }


    public void hideOverlay() {
        getViewState().showOverlayHint(false);
    }
}
