/*
 * Fetches the rules matrix by sending an empty IdentifyRequestBody to the service's getMatrix
 * endpoint. The response type RulesMatrixResponseBody is used for both the result and the fourth
 * type argument. It is parsed by a fetch-package RulesMatrixCall created with the same Gson.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.IdentifyRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.RulesMatrixResponseBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;

/**
 * The Void parameter type means callers pass null; buildRequest does not read it.
 */
public class RulesMatrixCall extends ApiCall<Void, RulesMatrixResponseBody, IdentifyRequestBody, RulesMatrixResponseBody> {

    public RulesMatrixCall(DailyChargeService service,
                    RequestSigner signer,
                    SessionManager sessionManager,
                    Gson gson) {
        // Written fully qualified because the fetch-package class shares this class's simple name,
        // and an import would clash with it.
        super(service, signer, sessionManager, gson, new com.torleto.dailycharge.presenter.network.call.fetch.RulesMatrixCall(gson));
    }

    @Override
    protected IdentifyRequestBody buildRequest(Void params) {
        return new IdentifyRequestBody();
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService service, IdentifyRequestBody body) {
        return service.getMatrix(body);
    }
}
