/*
 * Passes the MVP library's ViewStateClassNameProvider base the full name of AccountInfoView$$State
 * as a plain string, which the compiler does not check.
 */
package com.torleto.dailycharge.presenter.account;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class AccountInfoPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
	public AccountInfoPresenter$$ViewStateClassNameProvider() {
		super("com.torleto.dailycharge.view.account.AccountInfoView$$State");
	}
}
