/*
 * Gives the ViewStateClassNameProvider base the full name of RegisterStepOneView$$State, a string
 * not checked by the compiler.
 */
package com.torleto.dailycharge.presenter.account;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class RegisterStepOnePresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
	public RegisterStepOnePresenter$$ViewStateClassNameProvider() {
		super("com.torleto.dailycharge.view.account.RegisterStepOneView$$State");
	}
}
