/*
 * Declares create(), a source of LabResultPresenter instances for callers.
 */
package com.torleto.dailycharge.presenter.progress.labresults;

public interface LabResultPresenterProvider {
    LabResultPresenter create();
}
