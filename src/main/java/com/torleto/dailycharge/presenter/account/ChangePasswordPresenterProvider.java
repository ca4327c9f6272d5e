/*
 * Declares an accessor that supplies the ChangePasswordPresenter instance to use.
 */
package com.torleto.dailycharge.presenter.account;

public interface ChangePasswordPresenterProvider {

    ChangePasswordPresenter getChangePasswordPresenter();

}
