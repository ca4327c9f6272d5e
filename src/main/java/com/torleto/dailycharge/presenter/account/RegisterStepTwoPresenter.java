/*
 * Completes registration. On the task runner, the register endpoint receives the email, password,
 * zip code and security question and answer data. The session manager then stores the email,
 * returned hash, zip code and both ids through onRegisteredWithDetails. On success, a second
 * background task saves the returned result, used as PointsData, by running the settings task, the
 * login days job and the points save, and the view is told that registration finished. Failures
 * are shown with the server error when there is one.
 */
package com.torleto.dailycharge.presenter.account;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.PointsData;
import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.CallError;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.body.AuthResultData;
import com.torleto.dailycharge.presenter.network.endpoint.AuthService;
import com.torleto.dailycharge.presenter.sync.LoginDaysSyncJob;
import com.torleto.dailycharge.presenter.sync.UserSettingsTask;
import com.torleto.dailycharge.view.account.RegisterStepTwoView;

import java.util.concurrent.Callable;

public class RegisterStepTwoPresenter extends MvpPresenter<RegisterStepTwoView> {
    private final AuthService accountApi;
    private final TaskRunner executor;
    private final SessionManager accountManager;
    private final PointsRepository pointsStore;
    private final CelebrationRepository celebrationRepository;
    private final LoginDaysSyncJob profileStore;
    private final UserSettingsTask sessionStore;

    RegisterStepTwoPresenter(AuthService accountApi, TaskRunner executor, SessionManager accountManager,
                             PointsRepository pointsStore, CelebrationRepository celebrationRepository, LoginDaysSyncJob profileStore,
                             UserSettingsTask sessionStore) {
        this.accountApi = accountApi;
        this.executor = executor;
        this.accountManager = accountManager;
        this.pointsStore = pointsStore;
        this.celebrationRepository = celebrationRepository;
        this.profileStore = profileStore;
        this.sessionStore = sessionStore;
    }

    private void saveRegistrationResult(final PointsData result) {
        // The steps run in order inside one task, so a throw stops the rest; unlike
        // LoginPresenter's saveLoginResult, no levels job runs and no syncer is started.
        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                sessionStore.run();
                profileStore.run();
                pointsStore.getAvailablePoints();
                pointsStore.savePointsData(result);
                return null;
            }
        });
    }

    public void completeRegistration(final String email, final String password, final String zipCode, final int securityQuestionId, final int securityAnswerId, final String securityQuestion, final String securityAnswer) {
        RegisterStepTwoView view = getViewState();
        view.showProgress(true);

        executor.execute(new Callable<PointsData>() {
            @Override
            public PointsData call() throws CallException {
                // The plain password goes only to the server; locally the session manager receives
                // the hash from the result instead.
                AuthResultData result = accountApi.register(email, password, zipCode, securityQuestion, securityAnswer, securityQuestionId, securityAnswerId);
                accountManager.onRegisteredWithDetails(email, result.getHashPassword(), zipCode, securityQuestionId, securityAnswerId);
                // AuthResultData is returned where PointsData is expected, so it must stay
                // assignable to PointsData for this to compile.
                return result;
            }
        }, new TaskCallback<PointsData>() {
            @Override
            public void onSuccess(PointsData result) {
                // Only submits the task; finishRegistration does not wait for it, and no callback
                // here reports its failure.
                saveRegistrationResult(result);

                RegisterStepTwoView view = getViewState();
                view.showProgress(false);
                view.finishRegistration();
            }

            @Override
            public void onError(Exception e) {
                // Null for any exception that is not a CallException; such exceptions are logged
                // and the view gets null.
                CallError error = null;

                if (e instanceof CallException) {
                    CallException callException = (CallException) e;
                    error = callException.getError();
                } else {
                    timber.log.Timber.e(e);
                }

                RegisterStepTwoView view = getViewState();
                view.showProgress(false);
                view.showError(error);
            }
        });
    }
}
