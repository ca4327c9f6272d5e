/*
 * Picks the first screen of the password change flow once, when the first view attaches.
 * Credentials are read on the task runner. On success, a logged-in user goes to the security
 * questions screen with the stored email, and anyone else goes to the enter-email screen.
 */
package com.torleto.dailycharge.presenter.account;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.CredentialsData;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.view.account.ChangePasswordView;

import java.util.concurrent.Callable;

public class ChangePasswordPresenter extends MvpPresenter<ChangePasswordView> {
    private final SessionManager accountManager;
    private final TaskRunner executor;

    ChangePasswordPresenter(SessionManager accountManager, TaskRunner executor) {
        this.accountManager = accountManager;
        this.executor = executor;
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
                // Login state is checked on the callback side, after the credentials read
                // finishes; the loaded email is used only in the logged-in branch.
                if (accountManager.isLoggedIn()) {
                    getViewState().showSecurityQuestionsScreen(credentials.getEmail());
                } else {
                    getViewState().showEnterEmailScreen();
                }
            }
        });
    }
}
