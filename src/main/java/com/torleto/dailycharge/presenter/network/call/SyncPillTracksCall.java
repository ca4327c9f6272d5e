/*
 * Sends a list of PillTrack entries to the syncPillTracks endpoint and returns the server's
 * version of them, which PillTrackCall reads as a PillTrack array. Because isAuthRequired is not
 * overridden, a session is ensured and the body is signed before sending.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.PillTrack;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.SyncPillTracksRequestBody;
import com.torleto.dailycharge.presenter.network.call.fetch.PillTrackCall;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

public class SyncPillTracksCall extends ApiCall<List<PillTrack>, List<PillTrack>, SyncPillTracksRequestBody,
        PillTrack[]> {

    public SyncPillTracksCall(DailyChargeService api, RequestSigner authenticator,
                              SessionManager session, Gson gson) {
        // The converter turns the reply object into the returned list once no error status or
        // error field was found.
        super(api, authenticator, session, gson, new PillTrackCall(gson));
    }

    /**
     * Wraps the list unchanged; this body is what setupAuth signs, so it has to be a
     * SignableRequest.
     */
    @Override
    protected SyncPillTracksRequestBody buildRequest(List<PillTrack> input) {
        return new SyncPillTracksRequestBody(input);
    }

    @Override
    protected retrofit2.Call<JsonObject> createCall(DailyChargeService api, SyncPillTracksRequestBody body) {
        return api.syncPillTracks(body);
    }
}
