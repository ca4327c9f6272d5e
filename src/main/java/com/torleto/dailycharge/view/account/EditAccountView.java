package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.MvpView;
import com.torleto.dailycharge.presenter.network.call.CallError;

/**
 * Interface to define screen methods for update account operations
 */
public interface EditAccountView extends MvpView {
    /**
     * Message called when editing the account is finished and the screen should close
     */
    void finishEditEmail();

    /**
     * Method called whenever a network call returns an error
     *
     * @param error Error object containing information as to why the call failed
     */
    void showError(CallError error);

    /**
     * Message called when the Account Info is ready to be displayed on the screen
     *
     * @param emailText Associated user email address
     * @param zipCode   Associated user zip code
     */
    void showAccountInfo(String emailText, String zipCode);

    /**
     * Message called when a call to the backend or processing is showing an
     * progress indicator (progress bar) on the screen
     *
     * @param active {@code true} indicates the progress should be displayed,
     *               {@code false} indicates it should be hidden.
     */
    void showProgress(boolean active);
}
