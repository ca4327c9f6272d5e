/*
 * Contract for the lab result list screen: show the list, and show a snackbar after items are
 * deleted, on top of the celebration calls from CelebrationView.
 */
package com.torleto.dailycharge.view.progress.labresults;

import com.torleto.dailycharge.model.entity.LabResult;
import com.torleto.dailycharge.view.celebration.CelebrationView;

import java.util.List;

public interface LabResultsListView extends CelebrationView {
    void showLabResults(List<LabResult> labResults);
    void showDeletedSnackbar(int itemCount);
}
