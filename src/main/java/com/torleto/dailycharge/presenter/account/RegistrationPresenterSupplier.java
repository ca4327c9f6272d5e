/*
 * Returns a RegistrationPresenter; how the implementer obtains it is not fixed here.
 */
package com.torleto.dailycharge.presenter.account;

public interface RegistrationPresenterSupplier {
  RegistrationPresenter getPresenter();
}
