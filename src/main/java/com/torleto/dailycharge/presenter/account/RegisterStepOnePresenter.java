/*
 * First registration step: sends the email and zip code to the server through updateEmailZipCode
 * on the task runner. On success it hands email, password and zip code to the view's showNextStep.
 * The password is not sent or stored here, only carried forward. Progress is shown during the call
 * and cleared on both outcomes.
 */
package com.torleto.dailycharge.presenter.account;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.presenter.network.call.CallError;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.AuthService;
import com.torleto.dailycharge.view.account.RegisterStepOneView;

import java.util.concurrent.Callable;

public class RegisterStepOnePresenter extends MvpPresenter<RegisterStepOneView> {
    private AuthService accountApi;
    private TaskRunner executor;

    RegisterStepOnePresenter(AuthService accountApi, TaskRunner executor) {
        this.accountApi = accountApi;
        this.executor = executor;
    }

    public void registerAccount(final String email, final String password, final String zipCode) {
        RegisterStepOneView view = getViewState();
        view.showProgress(true);

        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws CallException {
                accountApi.updateEmailZipCode(email, zipCode);
                return null;
            }
        }, new TaskCallback<Void>() {
            @Override
            public void onError(Exception e) {
                // Stays null for exceptions other than CallException; those are logged and the
                // view gets a null error.
                CallError error = null;

                if (e instanceof CallException) {
                    CallException callException = (CallException) e;
                    error = callException.getError();
                } else {
                    timber.log.Timber.e(e);
                }

                RegisterStepOneView view = getViewState();
                view.showProgress(false);
                view.showError(error);
            }

            @Override
            public void onSuccess(Void result) {
                RegisterStepOneView view = getViewState();
                view.showProgress(false);
                // Uses the captured method arguments, not anything returned by the server.
                view.showNextStep(email, password, zipCode);
            }
        });
    }
}
