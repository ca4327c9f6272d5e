package com.torleto.dailycharge.presenter.network.call.body;

/**
 * Email Zip Code Data.
 *
 */

public class EmailZipCodeData {
    /**
     * Field email.
     */
    private final String email;
    /**
     * Field zipCode.
     */
    private final String zipCode;

    /**
     * Constructor.
     *
     * @param email   User email.
     * @param zipCode User zip code.
     */
    public EmailZipCodeData(String email, String zipCode) {
        // This is an immutable pair. Nothing checks it, so either value may be null or empty.
        this.email = email;
        this.zipCode = zipCode;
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
     * Method getter zipCode.
     *
     * @return String
     */
    public String getZipCode() {
        return zipCode;
    }
}
