package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.LevelUpdateEvent;

import java.util.List;

/**
 * Request body representation for sending levels update.
 *
  */
public class LevelUpdateEventsRequestBody extends IdentifyRequestBody {

    /**
     * List of level updates.
     */
    private List<LevelUpdateEvent> levels;

    /**
     * The list is stored by reference, not copied, so later changes to it show up in the body.
     */
    public LevelUpdateEventsRequestBody(List<LevelUpdateEvent> events) {
        this.levels = events;
    }
}
