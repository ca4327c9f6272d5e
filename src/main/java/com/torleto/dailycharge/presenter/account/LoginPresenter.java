/*
 * Signs a user in and then seeds local data for the account. login calls the auth endpoint on the
 * task runner and stores the returned hash and zip code through onRegistered. On success it clears
 * update events, runs the post-login jobs and tells the view to finish, first opening account info
 * when the source set through setSource is ACCOUNT_INFO. checkLoginState sends a registered user
 * to settings and otherwise finishes the login screen.
 */
package com.torleto.dailycharge.presenter.account;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.model.repository.LevelRepository;
import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.CallError;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.body.LoginResultData;
import com.torleto.dailycharge.presenter.network.endpoint.AuthService;
import com.torleto.dailycharge.presenter.sync.LevelsSyncJob;
import com.torleto.dailycharge.presenter.sync.LoginDaysSyncJob;
import com.torleto.dailycharge.presenter.sync.SyncJobRunner;
import com.torleto.dailycharge.presenter.sync.UserSettingsTask;
import com.torleto.dailycharge.view.account.LoginActivity;
import com.torleto.dailycharge.view.account.LoginView;

import java.util.concurrent.Callable;

public class LoginPresenter extends MvpPresenter<LoginView> {
    private final LoginDaysSyncJob profileStore;
    private final UserSettingsTask sessionStore;
    private final LevelsSyncJob pointsStore;
    private final PointsRepository accountRepository;
    private final LevelRepository localCache;
    private final AuthService accountApi;
    private final TaskRunner executor;
    private final SessionManager accountManager;
    private final SyncJobRunner dataSyncer;
    private final CelebrationRepository celebrationRepository;

    /**
     * Null until setSource is called; a null source never equals ACCOUNT_INFO, so login then skips
     * showAccountInfo.
     */
    private LoginActivity.Destination source;

    LoginPresenter(AuthService accountApi, TaskRunner executor, SessionManager accountManager,
                   LoginDaysSyncJob profileStore, UserSettingsTask sessionStore, LevelsSyncJob pointsStore, PointsRepository accountRepository,
                   LevelRepository localCache, CelebrationRepository celebrationRepository, SyncJobRunner dataSyncer) {
        this.accountApi = accountApi;
        this.executor = executor;
        this.accountManager = accountManager;
        this.profileStore = profileStore;
        this.sessionStore = sessionStore;
        this.pointsStore = pointsStore;
        this.accountRepository = accountRepository;
        this.localCache = localCache;
        this.celebrationRepository = celebrationRepository;
        this.dataSyncer = dataSyncer;
    }

    private void saveLoginResult(final LoginResultData result) {
        // All steps share one background task and run in this order, so an exception from one step
        // skips every step after it.
        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                sessionStore.run();
                profileStore.run();
                accountRepository.getAvailablePoints();
                accountRepository.savePointsData(result);
                pointsStore.run();
                return null;
            }
        });
        // Called on the calling thread right after the task is submitted; nothing in this class
        // orders it after that task's steps.
        dataSyncer.execute();
    }

    private void clearCache() {
        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                localCache.clearUpdateEvents();
                return null;
            }
        });
    }

    public void setSource(LoginActivity.Destination source) {
        this.source = source;
    }

    public void login(final String email, final String password) {
        LoginView view = getViewState();
        view.showProgress(true);

        executor.execute(new Callable<LoginResultData>() {
            @Override
            public LoginResultData call() throws CallException {
                // If login throws, onRegistered is skipped, so no credentials are stored for a
                // rejected login.
                LoginResultData data = accountApi.login(email, password);
                accountManager.onRegistered(email, data.getHashPassword(), data.getZipCode());
                return data;
            }
        }, new TaskCallback<LoginResultData>() {
            @Override
            public void onSuccess(LoginResultData result) {
                // Both calls only submit background tasks, so the view code below runs without
                // waiting for the cache clear or the post-login jobs.
                clearCache();
                saveLoginResult(result);

                LoginView view = getViewState();
                view.showProgress(false);
                if (source == LoginActivity.Destination.ACCOUNT_INFO) {
                    view.showAccountInfo();
                }

                // finishLogin runs for every source; for ACCOUNT_INFO, showAccountInfo is simply
                // called in front of it.
                view.finishLogin();
            }

            @Override
            public void onError(Exception e) {
                // Null unless the exception is a CallException; other failures are logged and the
                // view receives a null error.
                CallError error = null;

                if (e instanceof CallException) {
                    CallException callException = (CallException) e;
                    error = callException.getError();
                } else {
                    timber.log.Timber.e(e);
                }

                LoginView view = getViewState();
                view.showProgress(false);
                view.showError(error);
            }
        });
    }

    public void checkLoginState() {
        // isRegistered, not isLoggedIn, decides here; an unregistered user gets finishLogin, the
        // same call that ends a successful login.
        if (accountManager.isRegistered()) {
            getViewState().showSettings();
        } else {
            getViewState().finishLogin();
        }
    }
}
