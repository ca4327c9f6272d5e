/*
 * Calls that drive the lab results chart screen; LabResultsItemView$$State queues them and replays
 * them to views that attach later.
 */
package com.torleto.dailycharge.view.progress.labresults;

import com.arellomobile.mvp.MvpView;
import com.torleto.dailycharge.model.entity.LabResult;

import java.util.List;

public interface LabResultsItemView extends MvpView {

    void showChart();

    void setChartsValues(List<LabResult> list);

    void setEmptyViewVisibility(boolean visible);
}
