/*
 * View contract for the new-password screen: progress, success and errors.
 */
package com.torleto.dailycharge.view.account;

import com.torleto.dailycharge.presenter.network.call.CallError;

public interface NewPasswordView extends ProgressView {
    void passwordUpdated();

    void showError(CallError callError);
}
