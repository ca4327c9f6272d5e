/*
 * Parses the payload as an array of tips and returns a backed list.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.model.entity.Tip;

import com.google.gson.Gson;

public class TipsCall extends ArrayResponseCall<Tip> {
    public TipsCall(Gson gson) {
        super(gson, Tip[].class);
    }
}
