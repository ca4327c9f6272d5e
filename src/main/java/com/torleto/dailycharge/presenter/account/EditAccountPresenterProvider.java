/*
 * Declares an accessor that supplies the EditAccountPresenter instance to use.
 */
package com.torleto.dailycharge.presenter.account;

public interface EditAccountPresenterProvider {

    EditAccountPresenter getEditAccountPresenter();

}
