package com.torleto.dailycharge.presenter.progress.labresults;

import com.a.a.k;

/**
 * This is a literal class name, so renaming LabResultsListView$$State won't update it.
 */
public class LabResultsPresenter$$ViewStateClassNameProvider extends k {
    public LabResultsPresenter$$ViewStateClassNameProvider() {
        super("com.torleto.dailycharge.view.progress.labresults.LabResultsListView$$State");
    }
}
