/*
 * Gives the base provider the fully qualified name of the view-state class that stands in for
 * LabResultsItemView.
 */
package com.torleto.dailycharge.presenter.progress.labresults;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class LabResultsItemPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
    public LabResultsItemPresenter$$ViewStateClassNameProvider() {
        super("com.torleto.dailycharge.view.progress.labresults.LabResultsItemView$$State");
    }
}
