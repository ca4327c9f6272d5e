package com.torleto.dailycharge.presenter.progress.labresults;

import com.a.a.k;

/**
 * The name is a string, so renaming LabResultsItemView$$State leaves it stale.
 */
public class LabResultsItemPresenter$$ViewStateClassNameProvider extends k {
    public LabResultsItemPresenter$$ViewStateClassNameProvider() {
        super("com.torleto.dailycharge.view.progress.labresults.LabResultsItemView$$State");
    }
}
