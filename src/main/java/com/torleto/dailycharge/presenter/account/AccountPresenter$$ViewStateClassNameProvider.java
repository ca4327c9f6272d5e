/*
 * Gives the ViewStateClassNameProvider base the full name of AccountView$$State; as a plain string
 * it is not compile-checked.
 */
package com.torleto.dailycharge.presenter.account;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class AccountPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
	public AccountPresenter$$ViewStateClassNameProvider() {
		super("com.torleto.dailycharge.view.account.AccountView$$State");
	}
}
