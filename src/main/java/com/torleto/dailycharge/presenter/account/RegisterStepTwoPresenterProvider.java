/*
 * Declares an accessor that supplies the RegisterStepTwoPresenter instance to use.
 */
package com.torleto.dailycharge.presenter.account;

public interface RegisterStepTwoPresenterProvider {

    RegisterStepTwoPresenter getRegisterStepTwoPresenter();

}
