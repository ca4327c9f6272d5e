/*
 * Parses the payload as an array of past pill entries and returns a backed list.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.model.entity.PillPast;

import com.google.gson.Gson;

public class PillPastCall extends ArrayResponseCall<PillPast> {
    public PillPastCall(Gson gson) {
        super(gson, PillPast[].class);
    }
}
