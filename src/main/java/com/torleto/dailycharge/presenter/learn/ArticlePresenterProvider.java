/*
 * Declares one method, create(), that returns an ArticlePresenter.
 */
package com.torleto.dailycharge.presenter.learn;

public interface ArticlePresenterProvider {
    ArticlePresenter create();
}
