/*
 * Drives the refill-tracking screen. It loads pending refill tracks on a TaskRunner and pushes a
 * greeting count and the list to the view state, reloading whenever the track repository reports a
 * tag change. Marking a track runs the write, a sync task and a reminder lookup on the executor,
 * and the callback then decides which celebration and confirmation to show. The repository
 * listener is registered on first attach and removed in onDestroy, so the presenter receives
 * change calls only in between.
 */
package com.torleto.dailycharge.presenter.refilltrack;

import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.model.entity.RefillReminder;
import com.torleto.dailycharge.model.entity.RefillTrack;
import com.torleto.dailycharge.model.repository.RefillReminderRepository;
import com.torleto.dailycharge.model.repository.RefillTrackRepository;
import com.torleto.dailycharge.model.events.TagChangeListener;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.sync.RefillTrackSyncTask;
import com.torleto.dailycharge.view.refilltrack.RefillTrackerView;

import java.util.List;
import java.util.concurrent.Callable;

public class RefillTrackerPresenter extends CelebrationPresenter<RefillTrackerView>
        implements TagChangeListener {

    private TaskRunner executor;
    private RefillTrackRepository trackRepository;
    private RefillReminderRepository reminderRepository;
    private RefillTrackSyncTask dataChangeNotifier;

    public RefillTrackerPresenter(TaskRunner executor, RefillTrackRepository trackRepository, RefillReminderRepository reminderRepository, RefillTrackSyncTask dataChangeNotifier) {
        this.executor = executor;
        this.trackRepository = trackRepository;
        this.reminderRepository = reminderRepository;
        this.dataChangeNotifier = dataChangeNotifier;
    }

    /**
     * Fetches pending tracks on the executor. On success the greeting receives the list size and
     * then the list, so an empty result shows a count of zero and an empty list.
     */
    private void loadNextCelebration() {
        executor.execute(new Callable<List<RefillTrack>>() {
            @Override
            public List<RefillTrack> call() throws Exception {
                return trackRepository.getPendingTracks();
            }
        }, new TaskCallbackAdapter<List<RefillTrack>>() {
            @Override
            public void onSuccess(List<RefillTrack> refillTracks) {
                getViewState().showGreeting(refillTracks.size());
                getViewState().showRefillTracks(refillTracks);
            }
        });
    }

    /**
     * Registers before the first load so that a tag change arriving during the load still triggers
     * a reload.
     */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        trackRepository.registerListener(this);

        loadNextCelebration();
    }

    /**
     * Writes the tracked flag, then runs dataChangeNotifier, and looks up the track and its
     * reminder only when tracked is true. The task returns the reminder id only when the reminder
     * exists, is not deleted and the track is past due; otherwise it returns null. Example:
     * tracking a past-due track whose reminder is live returns its id, so the view shows both the
     * celebration and the reset prompt; untracking shows neither.
     */
    public void setTrackedStatus(final String trackId, final boolean tracked) {
        executor.execute(new Callable<String>() {
            @Override
            public String call() throws Exception {
                trackRepository.markTracked(trackId, tracked);

                dataChangeNotifier.run();

                if (tracked) {
                    RefillTrack track = trackRepository.findTrack(trackId);
                    RefillReminder reminder = reminderRepository.findReminder(track.getReminderId());
                    if (reminder != null && !reminder.getIsDeleted() && track.isPastDue()) {
                        return reminder.getReminderId();
                    }
                }
                return null;
            }
        }, new TaskCallback<String>() {
            @Override
            public void onSuccess(String reminderId) {
                // Shown only after the write has finished successfully.
                if (tracked) {
                    getViewState().showCelebration(CelebrationEvent.createRefillTrackedEvent());
                }
                if (tracked && reminderId != null) {
                    getViewState().showResetRefillConfirmation(reminderId);
                }
            }

            // Empty, so a failed task leaves the view unchanged, with no celebration or prompt.
            @Override
            public void onError(Exception e) {}
        });
    }

    /**
     * Any tag change reloads the whole pending list rather than patching it.
     */
    @Override
    public void onTagChanged(String tag) {
        loadNextCelebration();
    }

    @Override
    public void onDestroy() {
        // The repository listener is removed before the presenter is torn down.
        trackRepository.unregisterListener();
        super.onDestroy();
    }
}
