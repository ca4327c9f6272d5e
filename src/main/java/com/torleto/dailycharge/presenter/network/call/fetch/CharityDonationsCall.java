/*
 * Parses the payload as an array of charity donations and returns it as a fixed-size list backed
 * by the array.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.model.entity.CharityDonation;

import com.google.gson.Gson;

public class CharityDonationsCall extends ArrayResponseCall<CharityDonation> {
    public CharityDonationsCall(Gson gson) {
        super(gson, CharityDonation[].class);
    }
}
