/*
 * Passes the ViewStateClassNameProvider base the full name of RegisterStepTwoView$$State as an
 * unchecked plain string.
 */
package com.torleto.dailycharge.presenter.account;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class RegisterStepTwoPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
	public RegisterStepTwoPresenter$$ViewStateClassNameProvider() {
		super("com.torleto.dailycharge.view.account.RegisterStepTwoView$$State");
	}
}
