/*
 * Uploads a list of PillPast entries through the service's syncPillPasts endpoint and returns the
 * list the server sends back, which PillPastCall parses as a PillPast array. Auth stays required,
 * so each run first ensures a session and signs the body.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.PillPast;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.SyncPillPastsRequestBody;
import com.torleto.dailycharge.presenter.network.call.fetch.PillPastCall;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

public class SyncPillPastsCall extends ApiCall<List<PillPast>, List<PillPast>, SyncPillPastsRequestBody,
        PillPast[]> {

    public SyncPillPastsCall(DailyChargeService api, RequestSigner authenticator,
                             SessionManager session, Gson gson) {
        // Supplying a converter makes execute parse the reply into a list instead of returning
        // null.
        super(api, authenticator, session, gson, new PillPastCall(gson));
    }

    /**
     * The body must implement SignableRequest, because setupAuth rejects any other type and
     * execute then fails with an UNKNOWN error.
     */
    @Override
    protected SyncPillPastsRequestBody buildRequest(List<PillPast> input) {
        return new SyncPillPastsRequestBody(input);
    }

    @Override
    protected retrofit2.Call<JsonObject> createCall(DailyChargeService api, SyncPillPastsRequestBody body) {
        return api.syncPillPasts(body);
    }
}
