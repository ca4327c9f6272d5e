package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.PillPast;

import java.util.List;

/**
 * Requesting data pills past synchronization with the server.
 *
  */
public class SyncPillPastsRequestBody extends IdentifyRequestBody {

    /**
     * List of pills past.
     */
    private List<PillPast> pillsPast;

    /**
     * Constructor for initializing object with entities.
     *
     * @param pillsPast user's pills past.
     */
    public SyncPillPastsRequestBody(List<PillPast> pillsPast) {
        // PillPast entities are sent as they are, without a wrapper. The list is kept by
        // reference, not copied.
        this.pillsPast = pillsPast;
    }
}
