/*
 * Drives the list of lab results, with bulk delete and undo. On first attach it starts a
 * background sync and listens for repository sync notifications, each of which reloads the active
 * results and shows them. fetchLabResults deletes by ids, keeps the removed records in labResults
 * and reports the count. persistLabResults puts that kept list back, and both run the sync
 * afterwards. All repository work goes through the TaskRunner, and the listener registered on
 * attach is removed in onDestroy.
 */
package com.torleto.dailycharge.presenter.progress.labresults;

import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.LabResult;
import com.torleto.dailycharge.model.repository.LabResultRepository;
import com.torleto.dailycharge.model.events.StringReceiver;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.sync.LabResultSync;
import com.torleto.dailycharge.view.progress.labresults.LabResultsListView;
import com.torleto.dailycharge.view.progress.labresults.entity.UiLabResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class LabResultsPresenter extends CelebrationPresenter<LabResultsListView> {

    private LabResultSync progressUpdater;
    private LabResultRepository labResultRepository;
    private TaskRunner executor;
    /**
     * Records returned by the most recent bulk delete; null until one succeeds and replaced by
     * each later one, so undo covers only the latest deletion.
     */
    private List<LabResult> labResults;

    LabResultsPresenter(LabResultSync progressUpdater, LabResultRepository labResultRepository, TaskRunner executor) {
        this.progressUpdater = progressUpdater;
        this.labResultRepository = labResultRepository;
        this.executor = executor;
    }

    private void loadLabResults() {
        executor.execute(new Callable<List<LabResult>>() {

            private List<LabResult> fetch() throws Exception {
                return labResultRepository.getActiveResults();
            }

            @Override
            public List<LabResult> call() throws Exception {
                return fetch();
            }
        }, new TaskCallback<List<LabResult>>() {
            @Override
            public void onError(Exception exception) {
            }

            @Override
            public void onSuccess(List<LabResult> result) {
                getViewState().showLabResults(result);
            }
        });
    }

    @Override
    protected void onFirstViewAttach() {
        // Queued with no callback; the list is not loaded here but on the next sync notification
        // or loadNextCelebration call.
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

        labResultRepository.registerSyncListener(new StringReceiver() {
            @Override
            public void onText(String s) {
                loadNextCelebration();
            }
        });
    }

    public void removeLabResult(final UiLabResult uiLabResult) {
        executor.execute(new Callable<Void>() {
            private Void remove() throws Exception {
                // Hands the single UI item to restoreResult on the worker; with no callback,
                // neither completion nor failure reaches the view.
                labResultRepository.restoreResult(uiLabResult);

                return null;
            }

            @Override
            public Void call() throws Exception {
                return remove();
            }
        });
    }

    // Deletes the results with the given ids and keeps them so they can be restored
    public void fetchLabResults(final List<String> ids) {
        executor.execute(new Callable<List<LabResult>>() {
            private List<LabResult> fetch() throws Exception {
                return labResultRepository.deleteByIds(ids);
            }

            @Override
            public List<LabResult> call() throws Exception {
                return fetch();
            }
        }, new TaskCallbackAdapter<List<LabResult>>() {
            @Override
            public void onSuccess(List<LabResult> resultList) {
                // Kept on the presenter so persistLabResults can put these records back.
                labResults = resultList;

                // The count comes from the returned list, not from ids.
                getViewState().showDeletedSnackbar(resultList.size());

                // Queued only after the deletion succeeded, so the sync runs after the removals.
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
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so sync notifications stop triggering reloads for
        // this presenter.
        labResultRepository.unregisterSyncListener();

        super.onDestroy();
    }

    /**
     * Public route to a reload; the sync listener calls it, and it delegates to loadLabResults.
     */
    public void loadNextCelebration() {
        this.loadLabResults();
    }

    // Restores the results removed by the last deletion
    public void persistLabResults() {
        // No bulk delete has succeeded yet, so there is nothing to restore.
        if (labResults == null) {
            return;
        }

        // Snapshot taken on the calling thread, so the background task works on a fixed list even
        // if a later deletion reassigns labResults.
        final List<LabResult> copy = new ArrayList<>(labResults);

        executor.execute(new Callable<Void>() {
            private Void save() throws Exception {
                labResultRepository.restoreResults(copy);
                // Sync runs in the same task after the restore, so it always follows the restored
                // records.
                progressUpdater.run();

                return null;
            }

            @Override
            public Void call() throws Exception {
                return save();
            }
        });
    }
}
