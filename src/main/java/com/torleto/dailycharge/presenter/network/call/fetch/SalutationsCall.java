/*
 * Parses the payload as an array of salutations and returns a list backed by it.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.model.entity.Salutation;

import com.google.gson.Gson;

public class SalutationsCall extends ArrayResponseCall<Salutation> {
    public SalutationsCall(Gson gson) {
        super(gson, Salutation[].class);
    }
}
