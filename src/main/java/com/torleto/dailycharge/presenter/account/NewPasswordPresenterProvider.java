/*
 * Declares an accessor that supplies the NewPasswordPresenter instance to use.
 */
package com.torleto.dailycharge.presenter.account;

public interface NewPasswordPresenterProvider {

    NewPasswordPresenter getNewPasswordPresenter();

}
