package com.torleto.dailycharge.presenter.network.call.body;

/**
 * Password Reset  - Request Body Secret Answers Check.
 *
  */

public class CheckSecretAnswersRequestBody extends IdentifyRequestBody {
    private final String email;
    private final String firstSecretAnswerPlainText;
    private final String secondSecretAnswerPlainText;

    /**
     * Constructor.
     * @param email User email.
     * @param firstSecretAnswer Field firstSecretAnswer.
     * @param secondSecretAnswer Field secondSecretAnswer.
     */
    public CheckSecretAnswersRequestBody(String email, String firstSecretAnswer, String secondSecretAnswer) {

        // The answers are stored in plain text, and subclasses such as ChangePasswordRequestBody
        // fill these fields through this constructor.
        this.email = email;
        this.firstSecretAnswerPlainText = firstSecretAnswer;
        this.secondSecretAnswerPlainText = secondSecretAnswer;
    }


}
