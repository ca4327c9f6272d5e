/*
 * Drives the security-question step of a password reset. loadQuestions resolves two question ids
 * and shows them. saveAnswers normalizes two answers and sends them with the username to the reset
 * call. Both steps run their work on TaskRunner, turn the view's progress indicator on before
 * starting and off again in each callback, and send failures to showError. The ids kept from
 * loading are passed to the next screen after a successful reset.
 */
package com.torleto.dailycharge.presenter.account;

import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.CredentialsData;
import com.torleto.dailycharge.model.entity.SecretQuestionsData;
import com.torleto.dailycharge.presenter.network.endpoint.AuthService;
import com.torleto.dailycharge.presenter.network.call.CallError;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.view.DateFormats;
import com.torleto.dailycharge.view.account.SecurityQuestionsView;

import java.util.concurrent.Callable;

/**
 * Security questions presenter. Loads the secret questions and submits the answers.
 */
public class SecurityQuestionsPresenter extends com.arellomobile.mvp.MvpPresenter<SecurityQuestionsView> {
    private AuthService questionsService;
    private TaskRunner taskRunner;
    private SessionManager credentialsStore;

    /**
     * Set only by a successful question load. If saveAnswers succeeds before any load has
     * completed, they are still 0, and that 0 reaches showNextScreen.
     */
    private int firstQuestionId;
    private int secondQuestionId;

    /**
     * Null until setUsername is called. Both the server lookup and the reset call send it as it
     * is.
     */
    private String username;


    /**
     * Stores only the three collaborators, leaving the username and question ids unset.
     */
    SecurityQuestionsPresenter(AuthService questionsService,
                               TaskRunner taskRunner,
                               SessionManager credentialsStore) {
        this.questionsService = questionsService;
        this.taskRunner = taskRunner;
        this.credentialsStore = credentialsStore;
    }

    /**
     * Loads the question ids from the stored credentials or, if they are not set, from the server
     */
    private void fetchSecretQuestions() {
        // Progress is shown on the calling thread before the task is queued. Each callback below
        // turns it off again.
        getViewState().showProgress(true);

        Callable<SecretQuestionsData> getSecretQuestions = new Callable<SecretQuestionsData>() {
            public SecretQuestionsData call() throws Exception {
                // The stored credentials are read inside the callable, so this read runs as
                // background work together with any server call.
                CredentialsData credentials = credentialsStore.getCredentials();
                // Stored ids are used only when both are positive. Ids 4 and 0, for example, fall
                // through to the server lookup.
                if (credentials.getFirstSecretQuestionId() > 0
                    && credentials.getSecondSecretQuestionId() > 0) {
                    return new SecretQuestionsData(credentials.getFirstSecretQuestionId(),
                            credentials.getSecondSecretQuestionId());
                }

                return questionsService.getSecretQuestions(username);
            }
        };

        taskRunner.execute(getSecretQuestions, new TaskCallback<SecretQuestionsData>() {
            @Override
            public void onSuccess(SecretQuestionsData result) {
                firstQuestionId = result.getFirstQuestionId();
                secondQuestionId = result.getSecondQuestionId();

                SecurityQuestionsView view = SecurityQuestionsPresenter.this.getViewState();
                view.showProgress(false);
                view.showQuestions(firstQuestionId, secondQuestionId);
            }

            @Override
            public void onError(Exception error) {
                // A CallException passes its CallError to the view. Any other exception is logged
                // with Timber, and the view receives a null error.
                CallError callError = null;
                if (error instanceof CallException) {
                    callError = ((CallException)error).getError();
                } else {
                    timber.log.Timber.e(error);
                }

                SecurityQuestionsView view = SecurityQuestionsPresenter.this.getViewState();
                view.showProgress(false);
                view.showError(callError);
            }
        });
    }

    public void saveAnswers(String purposeAnswer, String expiryAnswer) {
        // Both answers pass through DateFormats.normalize. The normalized strings are sent to the
        // server and are also the values handed to the next screen.
        final String normalizedPurposeAnswer = DateFormats.normalize(purposeAnswer);
        final String normalizedExpireAnswer = DateFormats.normalize(expiryAnswer);
        getViewState().showProgress(true);

        Callable<Void> resetPassword = new Callable<Void>() {
            public Void call() throws Exception {
                questionsService.resetPassword(username, normalizedPurposeAnswer,
                        normalizedExpireAnswer);
                return null;
            }
        };

        taskRunner.execute(resetPassword, new TaskCallback<Void>() {
            @Override
            public void onError(Exception error) {
                // Errors are handled the same way as in the question load: a CallError for a
                // CallException, otherwise a logged exception and a null error.
                CallError callError = null;
                if (error instanceof CallException) {
                    callError = ((CallException)error).getError();
                } else {
                    timber.log.Timber.e(error);
                }

                SecurityQuestionsView view = SecurityQuestionsPresenter.this.getViewState();
                view.showProgress(false);
                view.showError(callError);
            }

            @Override
            public void onSuccess(Void result) {
                SecurityQuestionsView view = SecurityQuestionsPresenter.this.getViewState();
                view.showProgress(false);
                // Uses the ids stored by the last successful load, read at the moment this
                // callback runs.
                view.showNextScreen(firstQuestionId, secondQuestionId, normalizedPurposeAnswer,
                        normalizedExpireAnswer);
            }
        });
    }

    /**
     * Provides user name to use in API calls
     * @param username username has to be set before questions retrieved
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Loads the security questions
     */
    public void loadQuestions() {
        // Starts a new fetch on every call, with progress shown at once.
        fetchSecretQuestions();
    }
}
