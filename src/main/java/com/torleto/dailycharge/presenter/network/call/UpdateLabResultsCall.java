/*
 * Sends lab results to the updateLabResults endpoint and yields a list of lab results back,
 * declared as a LabResult array response. buildRequest hands the source list directly to
 * UpdateLabResultsBody, and createCall sends that body. A LabResultsCall built on the shared Gson
 * is passed to ApiCall.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.LabResult;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.UpdateLabResultsBody;
import com.torleto.dailycharge.presenter.network.call.fetch.LabResultsCall;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

public class UpdateLabResultsCall
        extends ApiCall<List<LabResult>, List<LabResult>, UpdateLabResultsBody, LabResult[]> {


    public UpdateLabResultsCall(DailyChargeService apiService, RequestSigner requestSigner,
            SessionManager sessionManager, Gson gson) {
        super(apiService, requestSigner, sessionManager, gson, new LabResultsCall(gson));
    }

    @Override
    protected UpdateLabResultsBody buildRequest(List<LabResult> source) {
        // Whatever list the caller passes, including an empty one, goes into the body without
        // checks.
        return new UpdateLabResultsBody(source);
    }


    @Override
    protected Call<JsonObject> createCall(DailyChargeService apiService, UpdateLabResultsBody updateLabResultsBody) {
        return apiService.updateLabResults(updateLabResultsBody);
    }
}
