/*
 * Declares one method, create(), that returns a LearnPresenter.
 */
package com.torleto.dailycharge.presenter.learn;

public interface LearnPresenterProvider {
    LearnPresenter create();
}
