package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.MvpView;

/**
 * Interface to define screen methods for update account operations
 */
public interface EmailAddressView extends MvpView {
    /**
     * Message to show the next screen for updating a user's email address
     *
     * @param emailText Email address
     */
    void showNextScreen(String emailText);
}
