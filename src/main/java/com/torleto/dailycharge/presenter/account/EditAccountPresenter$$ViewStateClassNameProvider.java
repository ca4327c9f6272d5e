/*
 * Gives the ViewStateClassNameProvider base the full name of EditAccountView$$State, a plain
 * string not checked at compile time.
 */
package com.torleto.dailycharge.presenter.account;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class EditAccountPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
	public EditAccountPresenter$$ViewStateClassNameProvider() {
		super("com.torleto.dailycharge.view.account.EditAccountView$$State");
	}
}
