/*
 * Declares an accessor that supplies the RegisterStepOnePresenter instance to use.
 */
package com.torleto.dailycharge.presenter.account;

public interface RegisterStepOnePresenterProvider {

    RegisterStepOnePresenter getRegisterStepOnePresenter();

}
