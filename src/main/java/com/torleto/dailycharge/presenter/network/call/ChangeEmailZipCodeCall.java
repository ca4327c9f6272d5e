/*
 * Sends a change of profile email and zip code through the updateProfileEmailZip endpoint.
 * buildRequest copies the current email, new email and zip code from the source data into a
 * request body, and createCall hands that body to the service. The call yields no result value
 * (Void).
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.ChangeEmailZipCodeData;
import com.torleto.dailycharge.presenter.network.call.body.ChangeEmailZipCodeRequestBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class ChangeEmailZipCodeCall extends ApiCall<ChangeEmailZipCodeData, Void, ChangeEmailZipCodeRequestBody, Void> {


    public ChangeEmailZipCodeCall(DailyChargeService apiService, RequestSigner requestSigner,
            SessionManager sessionManager, Gson gson) {
        // Passes null as the last argument, like the other Void-result calls here; the calls that
        // return data pass a fetch-package helper in this slot instead.
        super(apiService, requestSigner, sessionManager, gson, null);
    }

    @Override
    protected ChangeEmailZipCodeRequestBody buildRequest(ChangeEmailZipCodeData source) {
        // Argument order matters: current email, then new email, then zip code, matching the
        // body's constructor.
        return new ChangeEmailZipCodeRequestBody(source.getEmail(), source.getNewEmail(), source.getZipCode());
    }


    @Override
    protected Call<JsonObject> createCall(DailyChargeService apiService, ChangeEmailZipCodeRequestBody requestBody) {
        return apiService.updateProfileEmailZip(requestBody);
    }
}
