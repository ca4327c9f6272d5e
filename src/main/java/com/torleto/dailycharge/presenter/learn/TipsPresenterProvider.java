/*
 * Declares one method, create(), that returns a TipsPresenter.
 */
package com.torleto.dailycharge.presenter.learn;

public interface TipsPresenterProvider {
    TipsPresenter create();
}
