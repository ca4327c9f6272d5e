/*
 * Returns a SecurityQuestionsPresenter; how the implementer obtains it is not fixed here.
 */
package com.torleto.dailycharge.presenter.account;

public interface SecurityQuestionsPresenterSupplier {
  SecurityQuestionsPresenter getPresenter();
}
