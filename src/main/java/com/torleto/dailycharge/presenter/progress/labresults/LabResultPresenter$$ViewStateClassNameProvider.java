package com.torleto.dailycharge.presenter.progress.labresults;

import com.a.a.k;

/**
 * The class name is plain text, so renaming LabResultView$$State won't update it.
 */
public class LabResultPresenter$$ViewStateClassNameProvider extends k {
    public LabResultPresenter$$ViewStateClassNameProvider() {
        super("com.torleto.dailycharge.view.progress.labresults.LabResultView$$State");
    }
}
