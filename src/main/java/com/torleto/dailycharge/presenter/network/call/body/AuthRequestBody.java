/*
 * Holds a plain-text password for request bodies; subclasses pass it to setPassword from their
 * constructors, and getPassword returns it.
 */
package com.torleto.dailycharge.presenter.network.call.body;

/**
 * Authorized request body abstraction.
 *
 *
 */
public class AuthRequestBody extends BaseRequestBody {

    /**
     * Password in plain-text.
     */
    private String passwordPlainText;

    @Override
    public String getPassword() {
        return passwordPlainText;
    }

    @Override
    public void setPassword(String password) {
        passwordPlainText = password;
    }
}
