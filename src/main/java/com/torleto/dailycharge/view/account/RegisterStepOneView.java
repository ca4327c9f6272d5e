/*
 * Calls a presenter makes on the first registration step: advance with the entered data, or report
 * a failure.
 */
package com.torleto.dailycharge.view.account;

import com.torleto.dailycharge.presenter.network.call.CallError;

public interface RegisterStepOneView extends ProgressView {

    void showNextStep(String email, String password, String zipcode);

    void showError(CallError error);
}
