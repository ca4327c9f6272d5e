/*
 * Gives the ViewStateClassNameProvider base the full name of LoginView$$State, a string the
 * compiler does not verify.
 */
package com.torleto.dailycharge.presenter.account;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class LoginPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
	public LoginPresenter$$ViewStateClassNameProvider() {
		super("com.torleto.dailycharge.view.account.LoginView$$State");
	}
}
