/*
 * Parses the payload as an array of pill tracks and returns a list backed by it.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.model.entity.PillTrack;

import com.google.gson.Gson;

public class PillTrackCall extends ArrayResponseCall<PillTrack> {
    public PillTrackCall(Gson gson) {
        super(gson, PillTrack[].class);
    }
}
