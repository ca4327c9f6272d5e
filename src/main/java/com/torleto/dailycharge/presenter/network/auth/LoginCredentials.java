package com.torleto.dailycharge.presenter.network.auth;

/**
 * Email and password of the user.
 *
 */
public class LoginCredentials {
    private final String email;
    private final String password;

    /**
     * Constructor.
     *
     * @param email    User email.
     * @param password User password.
     */
    public LoginCredentials(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
