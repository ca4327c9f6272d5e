/*
 * Declares one method, create(), that returns a TreatmentPresenter.
 */
package com.torleto.dailycharge.presenter.learn;

public interface TreatmentPresenterProvider {
    TreatmentPresenter create();
}
