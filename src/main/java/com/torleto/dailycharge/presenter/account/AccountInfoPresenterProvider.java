/*
 * Declares an accessor that supplies the AccountInfoPresenter instance to use.
 */
package com.torleto.dailycharge.presenter.account;

public interface AccountInfoPresenterProvider {

    AccountInfoPresenter getAccountInfoPresenter();

}
