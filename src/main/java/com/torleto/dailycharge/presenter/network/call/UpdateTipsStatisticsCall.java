/*
 * Reports tip read events to the updateTipsStatistics endpoint and returns no result value.
 * buildRequest hands the source list directly to UpdateTipsStatisticsRequestBody, and createCall
 * sends that body. Null is passed to ApiCall as the fifth argument, as with the other calls that
 * return Void.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.TipReadEvent;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.UpdateTipsStatisticsRequestBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

public class UpdateTipsStatisticsCall extends ApiCall<List<TipReadEvent>, Void, UpdateTipsStatisticsRequestBody, Void> {


    public UpdateTipsStatisticsCall(DailyChargeService apiService, RequestSigner requestSigner, SessionManager sessionManager, Gson gson) {
        super(apiService, requestSigner, sessionManager, gson, null);
    }

    @Override
    protected UpdateTipsStatisticsRequestBody buildRequest(List<TipReadEvent> source) {
        // Tip events go in a single flat list here. They are not split out the way the rules
        // journal call separates its tip events.
        return new UpdateTipsStatisticsRequestBody(source);
    }


    @Override
    protected Call<JsonObject> createCall(DailyChargeService apiService, UpdateTipsStatisticsRequestBody requestBody) {
        return apiService.updateTipsStatistics(requestBody);
    }
}
