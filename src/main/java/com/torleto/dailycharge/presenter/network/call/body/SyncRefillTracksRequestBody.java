package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.RefillTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * Requesting data refill reminders tracks synchronization with the server.
 *
 */
public class SyncRefillTracksRequestBody extends IdentifyRequestBody {

    /**
     * List of refill track items.
     */
    private List<RefillTrackResponse> rxRefills;

    /**
     * Constructor for initializing object with entities.
     *
     * @param refillTracks user's refill reminders tracks.
     */
    public SyncRefillTracksRequestBody(List<RefillTrack> refillTracks) {
        // Each entity is wrapped in RefillTrackResponse, so its ids go out as rxRefillId and
        // rxRefillReminderId. Input order is kept.
        this.rxRefills = new ArrayList<>(refillTracks.size());
        for (RefillTrack entity : refillTracks) {
            this.rxRefills.add(new RefillTrackResponse(entity));
        }
    }
}
