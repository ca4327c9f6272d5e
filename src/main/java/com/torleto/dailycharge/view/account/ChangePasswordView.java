package com.torleto.dailycharge.view.account;

import com.a.a.g_2;

/**
 * Screens the change-password presenter can request. The rest comes from g_2.
 */
public interface ChangePasswordView extends g_2 {
    void showSecurityQuestionsScreen(String email);

    void showEnterEmailScreen();
}
