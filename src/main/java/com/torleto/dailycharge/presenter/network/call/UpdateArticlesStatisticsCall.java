/*
 * Sends article read events to the updateArticlesStatistics endpoint. Only failures are reported,
 * as CallException; an accepted upload yields null because no converter is set. Auth stays
 * required, so the request is signed after a session is ensured.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.ArticleReadEvent;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.UpdateArticlesStatisticsRequestBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

public class UpdateArticlesStatisticsCall extends ApiCall<List<ArticleReadEvent>, Void, UpdateArticlesStatisticsRequestBody,
        Void> {

    public UpdateArticlesStatisticsCall(DailyChargeService api, RequestSigner authenticator,
                                        SessionManager session, Gson gson) {
        // Passing null as the converter means handleResponse stops after its error checks.
        super(api, authenticator, session, gson, null);
    }

    /**
     * The event list goes into the body unchanged, and this body is what setupAuth signs.
     */
    @Override
    protected UpdateArticlesStatisticsRequestBody buildRequest(List<ArticleReadEvent> input) {
        return new UpdateArticlesStatisticsRequestBody(input);
    }

    @Override
    protected retrofit2.Call<JsonObject> createCall(DailyChargeService api, UpdateArticlesStatisticsRequestBody body) {
        return api.updateArticlesStatistics(body);
    }
}
