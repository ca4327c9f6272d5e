/*
 * Parses the payload as an array of badge events and returns it as a list backed by that array.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.model.entity.BadgeEvent;

import com.google.gson.Gson;

public class BadgeEventsCall extends ArrayResponseCall<BadgeEvent> {
    public BadgeEventsCall(Gson gson) {
        super(gson, BadgeEvent[].class);
    }
}
