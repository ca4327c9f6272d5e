/*
 * Uploads level update events to the updateLevel endpoint and returns no result value.
 * buildRequest passes the source list directly to LevelUpdateEventsRequestBody, and createCall
 * sends that body through the service. Null is passed to ApiCall as the fifth argument.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.LevelUpdateEvent;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.LevelUpdateEventsRequestBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

public class UpdateLevelEventsCall extends ApiCall<List<LevelUpdateEvent>, Void, LevelUpdateEventsRequestBody, Void> {


    public UpdateLevelEventsCall(DailyChargeService apiService, RequestSigner requestSigner,
            SessionManager sessionManager, Gson gson) {
        super(apiService, requestSigner, sessionManager, gson, null);
    }

    @Override
    protected LevelUpdateEventsRequestBody buildRequest(List<LevelUpdateEvent> source) {
        // Events keep the caller's order, and no event is dropped or merged here.
        return new LevelUpdateEventsRequestBody(source);
    }


    @Override
    protected Call<JsonObject> createCall(DailyChargeService apiService,
            LevelUpdateEventsRequestBody levelUpdateEventsRequestBody) {
        return apiService.updateLevel(levelUpdateEventsRequestBody);
    }
}
