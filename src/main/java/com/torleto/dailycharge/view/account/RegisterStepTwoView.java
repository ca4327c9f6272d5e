/*
 * Calls a presenter makes on the second step: finish registration or report a failure.
 */
package com.torleto.dailycharge.view.account;

import com.torleto.dailycharge.presenter.network.call.CallError;

public interface RegisterStepTwoView extends ProgressView {

    void finishRegistration();

    void showError(CallError error);
}
