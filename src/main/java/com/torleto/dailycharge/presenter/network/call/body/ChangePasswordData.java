package com.torleto.dailycharge.presenter.network.call.body;

/**
 * Password Reset  - Reset Data.
 *
 */

public class ChangePasswordData {
    /**
     * Field email.
     */
    private final String email;
    /**
     * Field newPass.
     */
    private final String newPass;
    /**
     * Field newPassConfirm.
     */
    private final String newPassConfirm;
    /**
     * Field firstSecretAnswer.
     */
    private final String firstSecretAnswer;
    /**
     * Field secondSecretAnswer.
     */
    private final String secondSecretAnswer;

    /**
     * Constructor.
     *
     * @param email        User email.
     * @param newPass      New password.
     * @param newPassConfirm New passwordConfirm.
     * @param firstSecretAnswer Field firstSecretAnswer.
     * @param secondSecretAnswer Field secondSecretAnswer.
     */
    public ChangePasswordData(String email, String newPass, String newPassConfirm, String firstSecretAnswer, String secondSecretAnswer) {
        // This is a plain holder. It does not check that newPass equals newPassConfirm, and it
        // does not check for null or empty values.
        this.email = email;
        this.newPass = newPass;
        this.newPassConfirm = newPassConfirm;
        this.firstSecretAnswer = firstSecretAnswer;
        this.secondSecretAnswer = secondSecretAnswer;
    }

    /**
     * Method getter email.
     *
     * @return String
     */
    public String getEmail() {
        return email;
    }

    /**
     * Method getter firstSecretAnswer.
     *
     * @return String
     */
    public String getFirstSecretAnswer() {
        return firstSecretAnswer;
    }

    /**
     * Method getter newPass.
     *
     * @return String
     */
    public String getNewPass() {
        return newPass;
    }

    /**
     * Method getter newPassConfirm.
     *
     * @return String
     */
    public String getNewPassConfirm() {
        // Returned separately from getNewPass; the two are never compared here.
        return newPassConfirm;
    }

    /**
     * Method getter secondSecretAnswer.
     *
     * @return String
     */
    public String getSecondSecretAnswer() {
        return secondSecretAnswer;
    }
}
