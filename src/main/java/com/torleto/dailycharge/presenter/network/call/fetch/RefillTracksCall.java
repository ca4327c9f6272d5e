/*
 * Parses an array of refill track responses and maps each one to a refill track entity, in input
 * order.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.model.entity.RefillTrack;
import com.torleto.dailycharge.presenter.network.call.body.RefillTrackResponse;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RefillTracksCall extends ResponseCall<RefillTrackResponse[], List<RefillTrack>> {
    public RefillTracksCall(Gson gson) {
        super(gson, RefillTrackResponse[].class);
    }

    @Override
    protected List<RefillTrack> convert(RefillTrackResponse[] in) {
        // A null array, which a missing "ok" member produces, or an empty one returns a fresh
        // empty list rather than null.
        if (in == null || in.length == 0) return new ArrayList<>();

        // Capacity matches the input, so 5 responses fill a list of 5 entities without regrowth.
        ArrayList<RefillTrack> refillTracks = new ArrayList<>(in.length);

        for (RefillTrackResponse refillTrack : in) refillTracks.add(refillTrack.toEntity());

        return refillTracks;
    }
}
