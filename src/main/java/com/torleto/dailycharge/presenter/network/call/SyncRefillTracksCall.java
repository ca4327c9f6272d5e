/*
 * Syncs refill tracks through the syncRefillTracks endpoint and returns the tracks the server
 * answers with. RefillTracksCall reads those as RefillTrackResponse objects before they come back
 * as RefillTrack entries. Auth stays required, so a session is set up and the body is signed
 * before the call is made.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.RefillTrack;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.RefillTrackResponse;
import com.torleto.dailycharge.presenter.network.call.body.SyncRefillTracksRequestBody;
import com.torleto.dailycharge.presenter.network.call.fetch.RefillTracksCall;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

public class SyncRefillTracksCall extends ApiCall<List<RefillTrack>, List<RefillTrack>,
        SyncRefillTracksRequestBody, RefillTrackResponse[]> {

    public SyncRefillTracksCall(DailyChargeService api, RequestSigner authenticator,
                                SessionManager session, Gson gson) {
        // The converter runs only after the status and error-field checks pass; any exception it
        // throws becomes a PARSE error.
        super(api, authenticator, session, gson, new RefillTracksCall(gson));
    }

    /**
     * The body wraps the list; setupAuth fails with UNKNOWN unless it is a SignableRequest.
     */
    @Override
    protected SyncRefillTracksRequestBody buildRequest(List<RefillTrack> input) {
        return new SyncRefillTracksRequestBody(input);
    }

    @Override
    protected retrofit2.Call<JsonObject> createCall(DailyChargeService api, SyncRefillTracksRequestBody body) {
        return api.syncRefillTracks(body);
    }
}
