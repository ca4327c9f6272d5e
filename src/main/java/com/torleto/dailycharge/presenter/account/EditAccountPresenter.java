/*
 * Loads the stored email and zip code into the edit form when the first view attaches, and sends
 * edits to the server through updateAccount. An update runs on the task runner under
 * UserSettingsTask.lock. It calls the change-email endpoint with the current stored value plus the
 * new email and zip code, and only then saves the new pair locally. Progress is switched on before
 * the task and off again on both success and error.
 */
package com.torleto.dailycharge.presenter.account;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.CredentialsData;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.CallError;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.body.ChangeEmailZipCodeData;
import com.torleto.dailycharge.presenter.network.endpoint.AuthService;
import com.torleto.dailycharge.presenter.sync.UserSettingsTask;
import com.torleto.dailycharge.view.account.EditAccountView;

import java.util.concurrent.Callable;

public class EditAccountPresenter extends MvpPresenter<EditAccountView> {
    private final AuthService accountApi;
    private final TaskRunner executor;
    private final SessionManager accountManager;

    EditAccountPresenter(AuthService accountApi, TaskRunner executor, SessionManager accountManager) {
        this.accountApi = accountApi;
        this.executor = executor;
        this.accountManager = accountManager;
    }

    @Override
    protected void onFirstViewAttach() {
        executor.execute(new Callable<CredentialsData>() {
            @Override
            public CredentialsData call() throws Exception {
                return accountManager.getCredentials();
            }
        }, new TaskCallbackAdapter<CredentialsData>() {
            @Override
            public void onSuccess(CredentialsData credentials) {
                getViewState().showAccountInfo(credentials.getEmail(), credentials.getZipCode());
            }
        });
    }

    public void updateAccount(String email, String zipCode) {
        EditAccountView view = getViewState();
        view.showProgress(true);

        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // shares the settings task's lock so the update does not overlap with it
                UserSettingsTask.lock.lock();
                try {
                    // The first value is whatever accountManager.getEmail2 returns, read while the
                    // lock is held.
                    ChangeEmailZipCodeData changeEmailZipCodeData = new ChangeEmailZipCodeData(accountManager.getEmail2(), email, zipCode);
                    accountApi.changeEmailZipCode(changeEmailZipCodeData);
                    // Reached only if the API call returned without throwing, so a failed request
                    // leaves the locally saved email and zip code unchanged.
                    accountManager.saveLoginCredentials(email, zipCode);
                } finally {
                    // Being in finally, the unlock also happens when the request or the local save
                    // throws, so the lock is not left held.
                    UserSettingsTask.lock.unlock();
                }
                return null;
            }
        }, new TaskCallback<Void>() {
            @Override
            public void onError(Exception e) {
                // Stays null for any exception that is not a CallException; those are only logged,
                // so showError must accept null.
                CallError error = null;

                if (e instanceof CallException) {
                    CallException callException = (CallException) e;
                    error = callException.getError();
                } else {
                    timber.log.Timber.e(e);
                }

                EditAccountView view = getViewState();
                view.showProgress(false);
                view.showError(error);
            }

            @Override
            public void onSuccess(Void result) {
                EditAccountView view = getViewState();
                view.showProgress(false);
                view.finishEditEmail();
            }
        });
    }
}
