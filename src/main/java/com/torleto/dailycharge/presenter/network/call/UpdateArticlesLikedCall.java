/*
 * Reports article like events to the updateArticlesLiked endpoint. The server reply is checked
 * only for an error status or error field; nothing is parsed from it, so execute returns null on
 * success. An anonymous session is ensured and the body is signed first.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.ArticleLikeEvent;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.UpdateArticlesLikedRequestBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

public class UpdateArticlesLikedCall extends ApiCall<List<ArticleLikeEvent>, Void, UpdateArticlesLikedRequestBody,
        Void> {

    public UpdateArticlesLikedCall(DailyChargeService api, RequestSigner authenticator,
                                   SessionManager session, Gson gson) {
        // A null converter makes the Void result always null.
        super(api, authenticator, session, gson, null);
    }

    /**
     * Wraps the events as they are; setupAuth needs the body to be a SignableRequest.
     */
    @Override
    protected UpdateArticlesLikedRequestBody buildRequest(List<ArticleLikeEvent> input) {
        return new UpdateArticlesLikedRequestBody(input);
    }

    @Override
    protected retrofit2.Call<JsonObject> createCall(DailyChargeService api, UpdateArticlesLikedRequestBody body) {
        return api.updateArticlesLiked(body);
    }
}
