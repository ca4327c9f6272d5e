/*
 * Parses the payload as an array of like events and returns it as a fixed-size list backed by that
 * array.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.model.entity.ArticleLikeEvent;

import com.google.gson.Gson;

public class ArticleLikeEventsCall extends ArrayResponseCall<ArticleLikeEvent> {
    public ArticleLikeEventsCall(Gson gson) {
        super(gson, ArticleLikeEvent[].class);
    }
}
