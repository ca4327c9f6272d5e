/*
 * Declares create(), a source of LabResultsPresenter instances for callers.
 */
package com.torleto.dailycharge.presenter.progress.labresults;

public interface LabResultsPresenterProvider {
    LabResultsPresenter create();
}
