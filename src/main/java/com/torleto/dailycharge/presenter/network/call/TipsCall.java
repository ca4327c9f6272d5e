/*
 * Fetches tips by sending an IdentifyRequestBody to getTipsJson. The result is a List of Tip, with
 * Tip[] as the fourth type argument. It is parsed by a same-named fetch-package TipsCall built
 * from the shared Gson.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.Tip;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.IdentifyRequestBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

/**
 * ApiCall implementation to fetch the list of {@link Tip}s
 */
public class TipsCall extends
        ApiCall<Long, List<Tip>, IdentifyRequestBody, Tip[]> {

    public TipsCall(
            DailyChargeService service,
            RequestSigner signer,
            SessionManager sessionManager,
            Gson gson) {
        // Fully qualified because the fetch-package parser has this class's simple name, so an
        // import would clash.
        super(service, signer, sessionManager, gson, new com.torleto.dailycharge.presenter.network.call.fetch.TipsCall(gson));
    }

    @Override
    protected IdentifyRequestBody buildRequest(Long params) {
        // The body is built the same way whatever Long value the caller passes, including null.
        return new IdentifyRequestBody();
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService service, IdentifyRequestBody body) {
        // Returns the unexecuted Retrofit Call for the superclass to run.
        return service.getTipsJson(body);
    }
}
