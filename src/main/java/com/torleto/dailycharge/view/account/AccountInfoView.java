package com.torleto.dailycharge.view.account;

import com.a.a.g_2;

/**
 * Calls reach the view through AccountInfoView$$State, which records each one as a command.
 */
public interface AccountInfoView extends g_2 {

    void finish();

    void showEmail(String email);

    void showZipCode(String zipCode);
}
