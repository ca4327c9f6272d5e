/*
 * Fetches article like events from the getLikesInfo endpoint and yields them as a
 * List<ArticleLikeEvent>. It takes no input (a Void source), so buildRequest always sends a
 * no-argument IdentifyRequestBody. The declared response type is an ArticleLikeEvent array, and an
 * ArticleLikeEventsCall built on the same Gson is handed to ApiCall.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.ArticleLikeEvent;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.IdentifyRequestBody;
import com.torleto.dailycharge.presenter.network.call.fetch.ArticleLikeEventsCall;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

public class GetArticleLikesCall
        extends ApiCall<Void, List<ArticleLikeEvent>, IdentifyRequestBody, ArticleLikeEvent[]> {


    public GetArticleLikesCall(DailyChargeService apiService, RequestSigner requestSigner,
            SessionManager sessionManager, Gson gson) {
        super(apiService, requestSigner, sessionManager, gson, new ArticleLikeEventsCall(gson));
    }

    @Override
    protected IdentifyRequestBody buildRequest(Void source) {
        // The source is ignored, so callers can pass null.
        return new IdentifyRequestBody();
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService apiService, IdentifyRequestBody requestBody) {
        return apiService.getLikesInfo(requestBody);
    }
}
