package com.torleto.dailycharge.presenter.network.call.body;

/**
 * Email change - Email Zip Code Data.
 *
  */

public class ChangeEmailZipCodeData {
    /**
     * Field email.
     */
    private final String email;
    /**
     * Field zipCode.
     */
    private final String zipCode;
    /**
     * Field newEmail.
     */
    private final String newEmail;

    /**
     * Constructor.
     *
     * @param oldEmail Current email.
     * @param newEmail New email.
     * @param zipCode  Zip code.
     */
    public ChangeEmailZipCodeData(String oldEmail, String newEmail, String zipCode) {
        // The parameters run old email, new email, zip code, but the fields are declared email,
        // zipCode, newEmail, so callers must follow the parameter order.
        this.email = oldEmail;
        this.newEmail = newEmail;
        this.zipCode = zipCode;
    }

    /**
     * Method getter email.
     *
     * @return String
     */
    public String getEmail() {
        // Returns the current email, not the new one.
        return email;
    }

    /**
     * Method getter newEmail.
     *
     * @return String
     */
    public String getNewEmail() {
        return newEmail;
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
