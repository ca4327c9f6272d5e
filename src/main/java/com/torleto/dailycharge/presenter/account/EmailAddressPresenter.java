/*
 * Holds no state and does no background work; showEmailAddress passes the given email straight to
 * the view's showNextScreen.
 */
package com.torleto.dailycharge.presenter.account;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.view.account.EmailAddressView;

public class EmailAddressPresenter extends MvpPresenter<EmailAddressView> {
    EmailAddressPresenter() {
    }

    public void showEmailAddress(String email) {
        getViewState().showNextScreen(email);
    }
}
