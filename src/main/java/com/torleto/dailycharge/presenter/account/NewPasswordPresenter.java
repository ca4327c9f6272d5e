/*
 * Finishes a password reset. Setters collect the email, two answers and two question ids, and
 * submitNewPassword sends them with the new password. It then stores the returned hash and the
 * question ids through the session manager. Progress goes on before the request and off on both
 * outcomes.
 */
package com.torleto.dailycharge.presenter.account;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.CallError;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.body.ChangePasswordData;
import com.torleto.dailycharge.presenter.network.endpoint.AuthService;
import com.torleto.dailycharge.view.account.NewPasswordView;

import java.util.concurrent.Callable;

public class NewPasswordPresenter extends MvpPresenter<NewPasswordView> {
    private AuthService accountApi;
    private TaskRunner executor;
    private SessionManager accountManager;
    private String email;
    private String firstAnswer;
    private String secondAnswer;
    /**
     * Unset ids stay 0 and unset strings stay null; nothing here checks that the setters were
     * called before submitting.
     */
    private int firstQuestionId;
    private int secondQuestionId;

    NewPasswordPresenter(AuthService accountApi, TaskRunner executor, SessionManager accountManager) {
        this.accountApi = accountApi;
        this.executor = executor;
        this.accountManager = accountManager;
    }

    public void setFirstQuestionId(int firstQuestionId) {
        this.firstQuestionId = firstQuestionId;
    }

    public void setSecondQuestionId(int secondQuestionId) {
        this.secondQuestionId = secondQuestionId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstAnswer(String firstAnswer) {
        this.firstAnswer = firstAnswer;
    }

    public void setSecondAnswer(String secondAnswer) {
        this.secondAnswer = secondAnswer;
    }

    public void submitNewPassword(String password) {
        NewPasswordView view = getViewState();
        view.showProgress(true);

        // The email and answers are captured into this object now, on the calling thread, but the
        // question ids are read later inside the task. A setter call made after submitting
        // therefore changes the saved ids but not the request. The same password fills both
        // password positions of the constructor.
        final ChangePasswordData data = new ChangePasswordData(email, password, password,
                firstAnswer, secondAnswer);

        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                String hashPassword = accountApi.changePassword(data).getHashPassword();
                // Runs only if changePassword returned; a thrown request saves nothing locally.
                accountManager.saveCredentials(hashPassword, firstQuestionId, secondQuestionId);
                return null;
            }
        }, new TaskCallback<Void>() {
            @Override
            public void onError(Exception e) {
                // Null for any non-CallException failure, which is only logged, so showError has
                // to handle null.
                CallError error = null;

                if (e instanceof CallException) {
                    CallException callException = (CallException) e;
                    error = callException.getError();
                } else {
                    timber.log.Timber.e(e);
                }

                NewPasswordView view = getViewState();
                view.showProgress(false);
                view.showError(error);
            }

            @Override
            public void onSuccess(Void result) {
                NewPasswordView view = getViewState();
                view.showProgress(false);
                view.passwordUpdated();
            }
        });
    }
}
