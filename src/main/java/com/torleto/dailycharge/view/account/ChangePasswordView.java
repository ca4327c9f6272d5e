package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.MvpView;

/**
 * Screens the change-password presenter can request. The rest comes from MvpView.
 */
public interface ChangePasswordView extends MvpView {
    void showSecurityQuestionsScreen(String email);

    void showEnterEmailScreen();
}
