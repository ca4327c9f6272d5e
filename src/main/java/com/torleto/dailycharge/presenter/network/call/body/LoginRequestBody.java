package com.torleto.dailycharge.presenter.network.call.body;

/**
 * Represents the login request body.
 *
 */
public class LoginRequestBody extends AuthRequestBody {

    /**
     * Application User email address.
     */
    private final String email;


    /**
     * Constructor.
     *
     * @param email    application User email address.
     * @param password application User password.
     */
    public LoginRequestBody(String email, String password) {
        super();
        this.email = email;
        // The password goes through AuthRequestBody.setPassword, so it is held in
        // passwordPlainText, not in a field of this class.
        setPassword(password);
    }
}
