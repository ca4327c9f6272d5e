package com.torleto.dailycharge.presenter.network;

/**
 * Email and the two secret answers of a password reset.
 *
 */
public class PasswordChangeRequest {
    private final String email;
    private final String firstSecretAnswer;
    private final String secondSecretAnswer;

    /**
     * Constructor.
     *
     * @param email              User email.
     * @param firstSecretAnswer  Answer to the first secret question.
     * @param secondSecretAnswer Answer to the second secret question.
     */
    public PasswordChangeRequest(String email, String firstSecretAnswer, String secondSecretAnswer) {
        this.email = email;
        this.firstSecretAnswer = firstSecretAnswer;
        this.secondSecretAnswer = secondSecretAnswer;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstSecretAnswer() {
        return firstSecretAnswer;
    }

    public String getSecondSecretAnswer() {
        return secondSecretAnswer;
    }
}
