/*
 * Declares an accessor that supplies the EmailAddressPresenter instance to use.
 */
package com.torleto.dailycharge.presenter.account;

public interface EmailAddressPresenterProvider {

    EmailAddressPresenter getEmailAddressPresenter();

}
