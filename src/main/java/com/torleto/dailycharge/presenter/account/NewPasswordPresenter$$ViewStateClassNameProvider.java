/*
 * Passes the ViewStateClassNameProvider base the full name of NewPasswordView$$State as a plain,
 * unchecked string.
 */
package com.torleto.dailycharge.presenter.account;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class NewPasswordPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
	public NewPasswordPresenter$$ViewStateClassNameProvider() {
		super("com.torleto.dailycharge.view.account.NewPasswordView$$State");
	}
}
