/*
 * Passes the ViewStateClassNameProvider base the full name of ChangePasswordView$$State as a
 * string the compiler cannot verify.
 */
package com.torleto.dailycharge.presenter.account;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class ChangePasswordPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
	public ChangePasswordPresenter$$ViewStateClassNameProvider() {
		super("com.torleto.dailycharge.view.account.ChangePasswordView$$State");
	}
}
