/*
 * Declares an accessor that supplies the LoginPresenter instance to use.
 */
package com.torleto.dailycharge.presenter.account;

public interface LoginPresenterProvider {

    LoginPresenter getLoginPresenter();

}
