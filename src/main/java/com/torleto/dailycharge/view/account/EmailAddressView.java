package com.torleto.dailycharge.view.account;

import com.a.a.g_2;

/**
 * Interface to define screen methods for update account operations
 */
public interface EmailAddressView extends g_2 {
    /**
     * Message to show the next screen for updating a user's email address
     *
     * @param emailText Email address
     */
    void showNextScreen(String emailText);
}
