package com.torleto.dailycharge.presenter.today;

import com.torleto.dailycharge.model.entity.PillPast;
import com.torleto.dailycharge.model.entity.PillTrack;
import com.torleto.dailycharge.model.repository.PillTrackRepository;

import java.util.List;

public class PillPastProvider {

    private PillTrackRepository pillTrackRepository;

    public PillPastProvider(PillTrackRepository pillTrackRepository) {
        this.pillTrackRepository = pillTrackRepository;
    }

    /**
     * creates a virtual pill past
     * @return virtual pill past object
     */
    public PillPast createVirtualPillPast() {
        PillPast pillPast;
        //get all tracks for a given time of the day
        // for this moment!
        List<PillTrack> tracks = pillTrackRepository.getByTimeOfDay(System.currentTimeMillis());
        // check the stats
        boolean allTracked = !tracks.isEmpty();
        // allTracked stays true only if at least one track exists and every track is tracked. For
        // example, 3 tracks with 1 untracked give allTracked false and untracked 1. No tracks give
        // false and 0.
        int untracked = 0;
        for (PillTrack track : tracks){
            if (!track.getTracked()) {
                allTracked = false;
                untracked++;
            }
        }

        pillPast = new PillPast("VIRTUAL_PILLPAST_ID", System.currentTimeMillis(),
                !allTracked, allTracked, !tracks.isEmpty(), false, false, untracked);

        return pillPast;
    }
}
