/*
 * Passes the ViewStateClassNameProvider base the full name of EmailAddressView$$State as an
 * unchecked string.
 */
package com.torleto.dailycharge.presenter.account;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class EmailAddressPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
	public EmailAddressPresenter$$ViewStateClassNameProvider() {
		super("com.torleto.dailycharge.view.account.EmailAddressView$$State");
	}
}
