/*
 * Supplies the fully qualified name of the view-state class that stands in for LabResultView to
 * the base provider.
 */
package com.torleto.dailycharge.presenter.progress.labresults;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class LabResultPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
    public LabResultPresenter$$ViewStateClassNameProvider() {
        super("com.torleto.dailycharge.view.progress.labresults.LabResultView$$State");
    }
}
