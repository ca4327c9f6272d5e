/*
 * Fetches salutations. An empty IdentifyRequestBody is sent to getSalutationsJson. The superclass
 * gets a fetch-package SalutationsCall built with the shared Gson to handle the JSON. The declared
 * result is a List of Salutation, while the fourth type argument is a Salutation array.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.Salutation;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.IdentifyRequestBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

/**
 * ApiCall implementation to fetch the list of {@link Salutation}s
 */
public class SalutationsCall extends
        ApiCall<Void, List<Salutation>, IdentifyRequestBody, Salutation[]> {

    public SalutationsCall(
            DailyChargeService service,
            RequestSigner signer,
            SessionManager sessionManager,
            Gson gson) {
        // Fully qualified because the fetch-package class has this class's simple name; an import
        // of it would not compile alongside this declaration.
        super(service, signer, sessionManager, gson, new com.torleto.dailycharge.presenter.network.call.fetch.SalutationsCall(gson));
    }

    @Override
    protected IdentifyRequestBody buildRequest(Void params) {
        return new IdentifyRequestBody();
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService service, IdentifyRequestBody body) {
        // Only the service method differs from the other IdentifyRequestBody calls in this
        // package.
        return service.getSalutationsJson(body);
    }
}
