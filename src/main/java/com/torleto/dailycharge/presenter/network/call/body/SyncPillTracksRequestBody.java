package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.PillTrack;

import java.util.List;

/**
 * Requesting data pill tracks synchronization with the server.
 *
 */
public class SyncPillTracksRequestBody extends IdentifyRequestBody {

    /**
     * List of pill tracks.
     */
    private List<PillTrack> pills;

    /**
     * Constructor for initializing object with entities.
     *
     * @param pillTracks user's pill tracks.
     */
    public SyncPillTracksRequestBody(List<PillTrack> pillTracks) {
        // PillTrack entities go under the field pills as they are. The list is kept by reference,
        // not copied.
        this.pills = pillTracks;
    }
}
