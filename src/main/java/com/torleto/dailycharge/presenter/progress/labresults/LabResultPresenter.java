/*
 * Backs the screen for adding, editing or deleting one lab result. A caller sets the record id
 * with setLabResultId before the first view attaches. onFirstViewAttach then either loads that
 * record on the TaskRunner and binds it to the view, or starts a blank LabResult when no id was
 * given, and shows a one-time hint. saveLabResult and deleteLabResult both disable the view's
 * actions, do repository work through the TaskRunner, and close the view whether the work succeeds
 * or fails. The cached labResult field is shared between the load in onFirstViewAttach and the
 * save task.
 */
package com.torleto.dailycharge.presenter.progress.labresults;

import android.text.TextUtils;

import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.LabResult;
import com.torleto.dailycharge.model.repository.LabResultRepository;
import com.torleto.dailycharge.presenter.preferences.PlainPreferences;
import com.torleto.dailycharge.presenter.progress.badges.BadgeAwardsPresenter;
import com.torleto.dailycharge.presenter.sync.LabResultSync;
import com.torleto.dailycharge.view.progress.labresults.LabResultView;
import timber.log.Timber;

import java.util.concurrent.Callable;

public class LabResultPresenter extends com.arellomobile.mvp.MvpPresenter<LabResultView> {

    /**
     * Run in the background after a successful save; nothing waits for it to finish.
     */
    private LabResultSync progressUpdater;
    private LabResultRepository labResultRepository;
    private TaskRunner executor;
    private PlainPreferences preferences;
    private BadgeAwardsPresenter badgeManager;
    /**
     * The record being edited; stays null until the async load delivers it when an id was given,
     * so the save task falls back to its own lookup.
     */
    private LabResult labResult;
    /**
     * Null or empty means a new record; it must be set before the first view attaches for an
     * existing record to be loaded.
     */
    private String labResultId;

    LabResultPresenter(LabResultSync progressUpdater, LabResultRepository labResultRepository, TaskRunner executor, PlainPreferences preferences, BadgeAwardsPresenter badgeManager) {
        this.progressUpdater = progressUpdater;
        this.labResultRepository = labResultRepository;
        this.executor = executor;
        this.preferences = preferences;
        this.badgeManager = badgeManager;
    }

    /**
     * Stores the persisted flag that stops the overlay hint from appearing on later attaches.
     */
    private void markActivityShown() {
        preferences.putBoolean("B5emWguVynBKiYineCCHwas_activity_shown_key", true);
    }

    private boolean isActivityShown() {
        return preferences.getBoolean("B5emWguVynBKiYineCCHwas_activity_shown_key", false);
    }

    @Override
    protected void onFirstViewAttach() {
        // TextUtils.isEmpty treats both null and "" as empty, so either leads to a blank record.
        if (!TextUtils.isEmpty(labResultId)) {
            executor.execute(new Callable<LabResult>() {
                private LabResult loadResult() throws Exception {
                    return labResultRepository.findById(labResultId);
                }

                @Override
                public LabResult call() throws Exception {
                    return loadResult();
                }
            }, new TaskCallbackAdapter<LabResult>() {
                @Override
                public void onSuccess(LabResult labResult) {
                    // Cached so a later save updates this loaded record instead of fetching it
                    // again.
                    LabResultPresenter.this.labResult = labResult;
                    getViewState().bindLabResult(labResult);
                }
            });
        } else {
            labResult = new LabResult();
        }

        // The intro is shown only on the first visit
        if(!isActivityShown()) {
            getViewState().showOverlayHint();

            // The flag is set in the same call that shows the hint, not when the hint is
            // dismissed.
            markActivityShown();
        }
    }

    public void saveLabResult(final long timestamp, final Long cd4Count, final Long viralLoad) {
        // Neither action is re-enabled afterwards; every outcome closes the view instead.
        getViewState().enableSaveAction(false);
        getViewState().enableDeleteAction(false);

        executor.execute(new Callable<Void>() {
            private Void save() throws Exception {
                LabResult target = labResult;
                // Reached when the load started by onFirstViewAttach has not yet delivered its
                // result; the record is looked up directly and cached.
                if (target == null) {
                    target = labResultRepository.findById(labResultId);
                    labResult = target;
                }
                // Zero means no creation time yet: a new record with 0 gets the current time in
                // milliseconds, while one already holding, say, 1000 keeps it across edits.
                if(target.getUserCreationTimestamp() == 0) {
                    target.setUserCreationTimestamp(System.currentTimeMillis());
                }
                target.setTimestamp(timestamp);
                // The boxed Long values are forwarded unchanged, null included.
                target.setCd4Count(cd4Count);
                target.setViralLoad(viralLoad);
                labResultRepository.saveResult(target);

                return null;
            }

            @Override
            public Void call() throws Exception {
                return save();
            }
        }, new TaskCallback<Void>() {
            @Override
            public void onError(Exception exception) {
                Timber.e("Error: couldn't save labResult", exception);

                getViewState().closeView();
            }

            @Override
            public void onSuccess(Void result) {
                // The badge is awarded first, then the sync is queued, and the view closes without
                // waiting for the sync.
                badgeManager.awardLabResultsBadge();
                // Queued with no callback, so a sync failure never reaches the view.
                executor.execute(new Callable<Void>() {
                    private Void sync() throws Exception {
                        progressUpdater.run();

                        return null;
                    }

                    @Override
                    public Void call() throws Exception {
                        return sync();
                    }
                });

                getViewState().closeView();
            }
        });
    }

    public void setLabResultId(String labResultId) {
        this.labResultId = labResultId;
    }

    public void deleteLabResult() {
        getViewState().enableSaveAction(false);
        getViewState().enableDeleteAction(false);

        executor.execute(new Callable<Boolean>() {
            private Boolean delete() throws Exception {
                // A false result is treated below as the record not being found.
                return labResultRepository.deleteById(labResultId);
            }

            @Override
            public Boolean call() throws Exception {
                return delete();
            }
        }, new TaskCallback<Boolean>() {
            @Override
            public void onError(Exception exception) {
                Timber.e("Error: couldn't mark labResult as deleted", exception);

                getViewState().closeView();
            }

                    @Override
                    public void onSuccess(Boolean result) {
                        // True hands the deleted id back through setResult; false only logs, and
                        // the view closes either way.
                        if (result) {
                            getViewState().setResult(labResultId);
                        } else {
                            Timber.e("Error: couldn't find labResult");
                        }

                        getViewState().closeView();
                    }
        });
    }
}
