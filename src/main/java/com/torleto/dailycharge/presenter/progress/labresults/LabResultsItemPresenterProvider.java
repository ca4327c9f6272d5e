/*
 * Declares create(), a source of LabResultsItemPresenter instances for callers.
 */
package com.torleto.dailycharge.presenter.progress.labresults;

public interface LabResultsItemPresenterProvider {
    LabResultsItemPresenter create();
}
