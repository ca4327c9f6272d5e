package com.torleto.dailycharge.presenter.network.call.body;

/**
 * Password Reset  - Request Body Reset Data.
 *
 */

public class ChangePasswordRequestBody extends CheckSecretAnswersRequestBody {
    private final String newPassPlainText;
    private final String newPassConfirmPlainText;

    /**
     * Constructor.
     * @param email User email.
     * @param password      New password.
     * @param passwordConfirmation New passwordConfirm.
     * @param firstSecretQuestionAnswer Field firstSecretAnswer.
     * @param secondSecretQuestionAnswer Field secondSecretAnswer.
     */
    public ChangePasswordRequestBody(String email, String password, String passwordConfirmation, String
            firstSecretQuestionAnswer, String secondSecretQuestionAnswer) {
        // Email and both answers are stored by CheckSecretAnswersRequestBody, so this body carries
        // the answer-check fields plus the new password pair, all in plain text.
        super(email, firstSecretQuestionAnswer, secondSecretQuestionAnswer);
        this.newPassPlainText = password;
        this.newPassConfirmPlainText = passwordConfirmation;
    }
}
