/*
 * Parses the payload as an array of topics and returns a list backed by it.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.model.entity.Topic;

import com.google.gson.Gson;

public class TopicsCall extends ArrayResponseCall<Topic> {
    public TopicsCall(Gson gson) {
        super(gson, Topic[].class);
    }
}
