/*
 * Sends earned-points progress to the updateProgress endpoint and yields the resulting PointsData,
 * which is also the declared response type. The source is a list of PointsEarnEvent lists that
 * buildRequest unpacks by position. A PointsDataCall built on the shared Gson is handed to
 * ApiCall.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.PointsData;
import com.torleto.dailycharge.model.entity.PointsEarnEvent;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.UpdateProgressRequestBody;
import com.torleto.dailycharge.presenter.network.call.fetch.PointsDataCall;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

public class UpdateProgressCall
        extends ApiCall<List<List<PointsEarnEvent>>, PointsData, UpdateProgressRequestBody, PointsData> {


    public UpdateProgressCall(DailyChargeService apiService, RequestSigner requestSigner, SessionManager sessionManager,
            Gson gson) {
        super(apiService, requestSigner, sessionManager, gson, new PointsDataCall(gson));
    }

    @Override
    protected UpdateProgressRequestBody buildRequest(List<List<PointsEarnEvent>> source) {
        // Requires at least four inner lists, in the order the body constructor takes them. Fewer
        // than four throws IndexOutOfBoundsException, and any lists beyond index 3 are ignored.
        return new UpdateProgressRequestBody(source.get(0), source.get(1), source.get(2), source.get(3));
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService apiService, UpdateProgressRequestBody requestBody) {
        return apiService.updateProgress(requestBody);
    }
}
