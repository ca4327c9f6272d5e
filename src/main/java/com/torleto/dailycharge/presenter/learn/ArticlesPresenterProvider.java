/*
 * Declares one method, create(), that returns an ArticlesPresenter.
 */
package com.torleto.dailycharge.presenter.learn;

public interface ArticlesPresenterProvider {
    ArticlesPresenter create();
}
