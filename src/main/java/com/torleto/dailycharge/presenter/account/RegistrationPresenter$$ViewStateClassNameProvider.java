/*
 * Gives the ViewStateClassNameProvider base the full name of RegistrationView$$State, a string the
 * compiler never checks.
 */
package com.torleto.dailycharge.presenter.account;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class RegistrationPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
	public RegistrationPresenter$$ViewStateClassNameProvider() {
		super("com.torleto.dailycharge.view.account.RegistrationView$$State");
	}
}
