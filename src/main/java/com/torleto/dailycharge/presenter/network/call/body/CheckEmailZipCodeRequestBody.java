package com.torleto.dailycharge.presenter.network.call.body;

/**
 *  Request Body  Check Email and Zip Code.
 *
 */
public class CheckEmailZipCodeRequestBody {
   /**
    * Unlike most request bodies here, this one extends no base body, so it carries no timestamp,
    * signature or device id.
    */
   private String email;
    private String zipCode;

    /**
     * Constructor.
     * @param email   user email.
     * @param zipCode user zip code.
     */
    public CheckEmailZipCodeRequestBody(final String email,
                                        final String zipCode) {
        this.email = email;
        this.zipCode = zipCode;
    }
}
