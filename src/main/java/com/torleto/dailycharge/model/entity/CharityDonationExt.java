package com.torleto.dailycharge.model.entity;

/**
 * A donation together with the name of the charity company it goes to.
 */
public class CharityDonationExt extends CharityDonation {
    private String charityCompanyName;

    public String getCharityCompanyName() {
        return charityCompanyName;
    }
}
