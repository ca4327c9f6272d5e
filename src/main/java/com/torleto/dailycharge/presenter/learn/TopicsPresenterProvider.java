/*
 * Declares one method, create(), that returns a TopicsPresenter.
 */
package com.torleto.dailycharge.presenter.learn;

public interface TopicsPresenterProvider {
    TopicsPresenter create();
}
