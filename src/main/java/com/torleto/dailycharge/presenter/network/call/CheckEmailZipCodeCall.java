/*
 * Checks an email and zip code pair against the checkEmailUnique endpoint without authentication,
 * and returns no result value.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.call.body.CheckEmailZipCodeRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.EmailZipCodeData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class CheckEmailZipCodeCall extends ApiCall<EmailZipCodeData, Void, CheckEmailZipCodeRequestBody, Void> {

    public CheckEmailZipCodeCall(DailyChargeService apiService, Gson gson) {
        // No request signer or session manager is supplied. The isAuthRequired override below
        // returning false goes with these nulls.
        super(apiService, null, null, gson, null);
    }

    @Override
    protected CheckEmailZipCodeRequestBody buildRequest(EmailZipCodeData source) {
        return new CheckEmailZipCodeRequestBody(source.getEmail(), source.getZipCode());
    }


    @Override
    protected Call<JsonObject> createCall(DailyChargeService apiService,
            CheckEmailZipCodeRequestBody checkEmailZipCodeRequestBody) {
        return apiService.checkEmailUnique(checkEmailZipCodeRequestBody);
    }

    /**
     * Returns false, the only call here to do so, which matches the null signer and session
     * manager passed to super.
     */
    @Override
    protected boolean isAuthRequired() {
        return false;
    }
}
