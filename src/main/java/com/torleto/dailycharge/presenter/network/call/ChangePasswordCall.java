/*
 * Submits a password change through the changePassword endpoint. buildRequest copies the email,
 * the new password, its confirmation and both secret answers from the source into a request body,
 * and createCall sends it. Unlike the Void-result calls, its typed result is a
 * ChangePasswordResponseBody, which is also the declared response type.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.ChangePasswordData;
import com.torleto.dailycharge.presenter.network.call.body.ChangePasswordRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.ChangePasswordResponseBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class ChangePasswordCall
        extends ApiCall<ChangePasswordData, ChangePasswordResponseBody, ChangePasswordRequestBody, ChangePasswordResponseBody> {


    public ChangePasswordCall(DailyChargeService apiService, RequestSigner requestSigner, SessionManager sessionManager,
            Gson gson) {
        // The fully qualified name is needed because the fetch-package helper has the same simple
        // name as this class. It is built on the same Gson instance that is passed to super.
        super(apiService, requestSigner, sessionManager, gson,
                new com.torleto.dailycharge.presenter.network.call.fetch.ChangePasswordCall(gson));
    }

    @Override
    protected ChangePasswordRequestBody buildRequest(ChangePasswordData source) {
        return new ChangePasswordRequestBody(source.getEmail(), source.getNewPass(), source.getNewPassConfirm(),
                source.getFirstSecretAnswer(), source.getSecondSecretAnswer());
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService apiService,
            ChangePasswordRequestBody changePasswordRequestBody) {
        return apiService.changePassword(changePasswordRequestBody);
    }
}
