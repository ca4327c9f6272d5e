package com.torleto.dailycharge.presenter.network.call.body;

/**
 * Password Reset  - Response Body Reset Data.
 *
 */

public class ChangePasswordResponseBody {
    private final String hashPassword;

    /**
     * Constructor.
     *
     * @param hashPassword      New hashed password.
     */
    public ChangePasswordResponseBody(String hashPassword) {
        // Only the hashed password is kept here, never a plain-text one.
        this.hashPassword = hashPassword;
    }

    /**
     * Method getter hashPassword.
     *
     * @return String
     */
    public String getHashPassword() {
        return hashPassword;
    }
}
