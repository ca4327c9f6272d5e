/*
 * Supplies ApiCall with the pieces for an article request. buildRequest makes an empty
 * IdentifyRequestBody, createCall hands it to the service's getHomeJson endpoint, and the
 * fetch-package ArticleCall passed to the superclass is built from the same Gson. The result type
 * is a single Article, while the fourth type argument is Article[].
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.Article;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.IdentifyRequestBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;

/**
 * ApiCall implementation to fetch an {@link Article}
 */
public class ArticlesCall extends
        ApiCall<Void, Article, IdentifyRequestBody, Article[]> {

    public ArticlesCall(
            DailyChargeService service,
            RequestSigner signer,
            SessionManager sessionManager,
            Gson gson) {
        // One Gson instance goes both to the superclass and to the fetch-package ArticleCall, so
        // both work with the same Gson settings.
        super(service, signer, sessionManager, gson, new com.torleto.dailycharge.presenter.network.call.fetch.ArticleCall(gson));
    }

    @Override
    protected IdentifyRequestBody buildRequest(Void params) {
        // A fresh body is made on every call, so no request state is carried between requests.
        return new IdentifyRequestBody();
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService service, IdentifyRequestBody body) {
        return service.getHomeJson(body);
    }
}
