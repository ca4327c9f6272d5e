/*
 * Uploads session events to the updateSessions endpoint and returns no result value. buildRequest
 * passes the source list straight to UpdateSessionEventsRequest, and createCall sends it. The
 * signer and session manager go through to ApiCall, and null is passed as the fifth argument.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.SessionEvents;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.UpdateSessionEventsRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

public class UpdateSessionEventsCall extends ApiCall<List<SessionEvents>, Void, UpdateSessionEventsRequest, Void> {


    public UpdateSessionEventsCall(DailyChargeService apiService, RequestSigner requestSigner,
            SessionManager sessionManager, Gson gson) {
        super(apiService, requestSigner, sessionManager, gson, null);
    }

    @Override
    protected UpdateSessionEventsRequest buildRequest(List<SessionEvents> source) {
        // No grouping or filtering happens here, and an empty list is sent as is.
        return new UpdateSessionEventsRequest(source);
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService apiService, UpdateSessionEventsRequest request) {
        return apiService.updateSessions(request);
    }
}
