package com.torleto.dailycharge.presenter.today;

import com.torleto.dailycharge.model.entity.RefillTrack;
import com.torleto.dailycharge.model.repository.RefillTrackRepository;

import java.util.List;

public class RefillTrackProvider {

    private RefillTrackRepository refillRepository;

    public RefillTrackProvider(RefillTrackRepository refillRepository) {
        this.refillRepository = refillRepository;
    }

    /**
     * return a list of pending refills
     * @return a list of pending refills
     */
    public List<RefillTrack> getRefillTracks() {
        // Returns whatever the repository reports as pending. This class adds no filtering or
        // ordering of its own.
        return refillRepository.getPendingTracks();
    }
}
