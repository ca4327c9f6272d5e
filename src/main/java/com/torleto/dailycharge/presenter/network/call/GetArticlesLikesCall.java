/*
 * Fetches articles from the getLikes endpoint and yields them as a List<Article>, with
 * GetArticlesLikesResponseBody as the declared response type. Like GetArticleLikesCall, it takes
 * no input and sends a no-argument IdentifyRequestBody, but it targets a different endpoint and
 * result type. The two class names differ by a single letter, so check which one is wired before
 * changing either.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.Article;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.GetArticlesLikesResponseBody;
import com.torleto.dailycharge.presenter.network.call.body.IdentifyRequestBody;
import com.torleto.dailycharge.presenter.network.call.fetch.ArticleLikesCall;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

public class GetArticlesLikesCall
        extends ApiCall<Void, List<Article>, IdentifyRequestBody, GetArticlesLikesResponseBody> {


    public GetArticlesLikesCall(DailyChargeService apiService, RequestSigner requestSigner,
            SessionManager sessionManager, Gson gson) {
        super(apiService, requestSigner, sessionManager, gson, new ArticleLikesCall(gson));
    }

    @Override
    protected IdentifyRequestBody buildRequest(Void source) {
        return new IdentifyRequestBody();
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService apiService, IdentifyRequestBody requestBody) {
        return apiService.getLikes(requestBody);
    }
}
