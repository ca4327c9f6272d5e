/*
 * Declares one method, create(), that returns a TipPresenter.
 */
package com.torleto.dailycharge.presenter.learn;

public interface TipPresenterProvider {
    TipPresenter create();
}
