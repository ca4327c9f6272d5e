/*
 * Declares an accessor that supplies the AccountPresenter instance to use.
 */
package com.torleto.dailycharge.presenter.account;

public interface AccountPresenterProvider {

    AccountPresenter getAccountPresenter();

}
