/*
 * Drives the account details screen: it loads the stored email and zip code in the background and
 * pushes them to the view. It runs the user settings task once when the first view attaches, and
 * logs out on request. The constructor passes the presenter itself, a ResetListener, to the
 * session manager's saveUserData, and onDestroy calls clearUserData before the base teardown.
 * onReset reloads credentials only while a view is attached, while refreshCredentials reloads
 * every time.
 */
package com.torleto.dailycharge.presenter.account;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.CredentialsData;
import com.torleto.dailycharge.model.events.ResetListener;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.sync.UserSettingsTask;
import com.torleto.dailycharge.view.account.AccountInfoView;

import java.util.concurrent.Callable;

public class AccountInfoPresenter extends MvpPresenter<AccountInfoView> implements ResetListener {
    private final SessionManager accountManager;
    private final TaskRunner executor;
    private final UserSettingsTask sessionStore;

    AccountInfoPresenter(SessionManager accountManager, TaskRunner executor, UserSettingsTask sessionStore) {
        this.accountManager = accountManager;
        this.executor = executor;
        this.sessionStore = sessionStore;

        accountManager.saveUserData(this);
    }

    private void clearSession() {
        // No callback is given, so this presenter gets no notice of the settings task finishing or
        // throwing.
        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                sessionStore.run();
                return null;
            }
        });
    }

    private void loadCredentials() {
        executor.execute(new Callable<CredentialsData>() {
            @Override
            public CredentialsData call() throws Exception {
                return accountManager.getCredentials();
            }
        }, new TaskCallbackAdapter<CredentialsData>() {
            @Override
            public void onSuccess(CredentialsData credentials) {
                AccountInfoView view = getViewState();
                view.showEmail(credentials.getEmail());
                view.showZipCode(credentials.getZipCode());
            }
        });
    }

    @Override
    protected void onFirstViewAttach() {
        clearSession();
    }

    @Override
    public void onReset() {
        // A reset with no attached view is dropped, not queued, so a view that attaches later sees
        // fresh data only after refreshCredentials.
        if (getAttachedViews().size() > 0) {
            loadCredentials();
        }
    }


    @Override
    public void onDestroy() {
        accountManager.clearUserData();
        super.onDestroy();
    }

    public void refreshCredentials() {
        loadCredentials();
    }

    public void logOut() {
        accountManager.logout();
        getViewState().finish();
    }
}
