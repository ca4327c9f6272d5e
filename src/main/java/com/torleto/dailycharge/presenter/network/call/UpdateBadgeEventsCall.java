/*
 * Uploads a list of badge events to the updateBadgeEvents endpoint and yields a list of badge
 * events back, declared as a BadgeEvent array response. buildRequest passes the source list
 * straight to the UpdateBadgeEventsRequest constructor. A BadgeEventsCall built on the shared Gson
 * is handed to ApiCall.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.BadgeEvent;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.UpdateBadgeEventsRequest;
import com.torleto.dailycharge.presenter.network.call.fetch.BadgeEventsCall;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

public class UpdateBadgeEventsCall
        extends ApiCall<List<BadgeEvent>, List<BadgeEvent>, UpdateBadgeEventsRequest, BadgeEvent[]> {


    public UpdateBadgeEventsCall(DailyChargeService apiService, RequestSigner requestSigner,
            SessionManager sessionManager, Gson gson) {
        super(apiService, requestSigner, sessionManager, gson, new BadgeEventsCall(gson));
    }

    @Override
    protected UpdateBadgeEventsRequest buildRequest(List<BadgeEvent> source) {
        // An empty list is passed through as is, and no filtering happens here.
        return new UpdateBadgeEventsRequest(source);
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService apiService, UpdateBadgeEventsRequest request) {
        return apiService.updateBadgeEvents(request);
    }
}
