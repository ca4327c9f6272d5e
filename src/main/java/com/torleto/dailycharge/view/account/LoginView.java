/*
 * Commands LoginPresenter sends to the login screen; LoginActivity implements them, and
 * LoginView$$State records and forwards them.
 */
package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.MvpView;
import com.torleto.dailycharge.presenter.network.call.CallError;

public interface LoginView extends MvpView {

    void finishLogin();

    /**
     * Starts the account activity
     */
    void showAccountInfo();

    void showSettings();

    void showError(CallError error);

    void showProgress(boolean showProgress);

}
