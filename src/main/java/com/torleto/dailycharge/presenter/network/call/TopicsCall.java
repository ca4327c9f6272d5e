/*
 * Sends an IdentifyRequestBody to the service's getArticlesJson endpoint and returns the response
 * as a List of Topic, with Topic[] as the fourth type argument. Parsing is done by a same-named
 * fetch-package TopicsCall built with the shared Gson.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.Topic;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.IdentifyRequestBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

/**
 * ApiCall implementation to fetch the list of {@link Topic}s
 */
public class TopicsCall extends
        ApiCall<Long, List<Topic>, IdentifyRequestBody, Topic[]> {

    public TopicsCall(
            DailyChargeService service,
            RequestSigner signer,
            SessionManager sessionManager,
            Gson gson) {
        // The parser is written fully qualified since it shares the simple name TopicsCall with
        // this class, and importing it would not compile.
        super(service, signer, sessionManager, gson, new com.torleto.dailycharge.presenter.network.call.fetch.TopicsCall(gson));
    }

    @Override
    protected IdentifyRequestBody buildRequest(Long params) {
        // The body is built the same way whatever Long value is passed, including null.
        return new IdentifyRequestBody();
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService service, IdentifyRequestBody body) {
        // The topic list is requested through getArticlesJson; the response is typed as Topic[] by
        // the class declaration.
        return service.getArticlesJson(body);
    }
}
