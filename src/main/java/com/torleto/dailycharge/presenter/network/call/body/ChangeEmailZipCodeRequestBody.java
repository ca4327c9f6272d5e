package com.torleto.dailycharge.presenter.network.call.body;

/**
 * Email change - Request Body Email Zip Code Data.
 *
 */

public class ChangeEmailZipCodeRequestBody extends IdentifyRequestBody {
    private final String email;
    private final String zipCode;
    private final String newEmail;

    /**
     * Constructor.
     *
     * @param email    Current email.
     * @param newEmail New email.
     * @param zipCode  Zip code.
     */
    public ChangeEmailZipCodeRequestBody(String email, String newEmail, String zipCode) {

        // There are no getters; the fields are read only through serialization, under their field
        // names, so email is the current address and newEmail the new one.
        this.email = email;
        this.newEmail = newEmail;
        this.zipCode = zipCode;
    }
}
