/*
 * Feeds the chart of active lab results. After the first view attaches, it listens for repository
 * sync notifications and reloads on each one. Loading runs on the TaskRunner and pushes the empty
 * flag, the values and a show-chart request to the view. The listener is removed in onDestroy.
 */
package com.torleto.dailycharge.presenter.progress.labresults;

import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.LabResult;
import com.torleto.dailycharge.model.repository.LabResultRepository;
import com.torleto.dailycharge.model.events.StringReceiver;
import com.torleto.dailycharge.view.progress.labresults.LabResultsItemView;

import android.util.Log;

import java.util.List;
import java.util.concurrent.Callable;

public class LabResultsItemPresenter extends com.arellomobile.mvp.MvpPresenter<LabResultsItemView> {

    private LabResultRepository labResultRepository;
    private TaskRunner executor;

    public LabResultsItemPresenter(LabResultRepository labResultRepository, TaskRunner executor) {
        this.labResultRepository = labResultRepository;
        this.executor = executor;
    }

    @Override
    protected void onFirstViewAttach() {
        // Attaching loads nothing by itself; the chart fills on the first sync notification or on
        // an outside call to loadLabResults, and the notification text is ignored.
        labResultRepository.registerSyncListener(new StringReceiver() {
            @Override
            public void onText(String s) {
                loadLabResults();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no new reload is started for a presenter being
        // torn down.
        labResultRepository.unregisterSyncListener();

        super.onDestroy();
    }

    public void loadLabResults() {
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
                // Failures are only logged; the view keeps whatever it last showed.
                Log.e("LabResultsItemPresenter", "Failed to load active lab results", exception);
            }

            @Override
            public void onSuccess(List<LabResult> result) {
                // An empty list still reaches setChartsValues and showChart, with the empty-view
                // flag set to true.
                getViewState().setEmptyViewVisibility(result.isEmpty());
                getViewState().setChartsValues(result);
                getViewState().showChart();
            }
        });
    }
}
