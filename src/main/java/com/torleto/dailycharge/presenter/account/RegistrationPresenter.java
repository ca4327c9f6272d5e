/*
 * No behavior beyond MvpPresenter; it only binds the type to RegistrationView.
 */
package com.torleto.dailycharge.presenter.account;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.view.account.RegistrationView;

public class RegistrationPresenter extends MvpPresenter<RegistrationView> {
    RegistrationPresenter() {
    }
}
