/*
 * Gives the base provider the fully qualified name of the view-state class paired with
 * LabResultsListView.
 */
package com.torleto.dailycharge.presenter.progress.labresults;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class LabResultsPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
    public LabResultsPresenter$$ViewStateClassNameProvider() {
        super("com.torleto.dailycharge.view.progress.labresults.LabResultsListView$$State");
    }
}
