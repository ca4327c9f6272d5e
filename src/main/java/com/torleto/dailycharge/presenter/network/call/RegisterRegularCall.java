/*
 * Builds a full account registration request. Device name, scale and time zone come from the
 * session, and the rest comes from the caller's RegisterData. The body is sent through
 * registerRegular with auth skipped. The result is AuthResultData, parsed by a fetch-package
 * AuthResultCall. RegisterAnonymouslyCall uses the same class for its results.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.AuthResultData;
import com.torleto.dailycharge.presenter.network.call.body.RegisterData;
import com.torleto.dailycharge.presenter.network.call.body.RegisterRegularRequestBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;

/**
 * ApiCall implementation for registration
 */
public class RegisterRegularCall extends ApiCall<RegisterData, AuthResultData, RegisterRegularRequestBody, AuthResultData> {

    public RegisterRegularCall(
            DailyChargeService service,
            RequestSigner signer,
            SessionManager sessionManager,
            Gson gson) {
        super(service, signer, sessionManager, gson,
                new com.torleto.dailycharge.presenter.network.call.fetch.AuthResultCall(gson));
    }

    /**
     * Returns true unconditionally, so this request is always sent along the superclass's
     * auth-skip path, as the anonymous registration is.
     */
    @Override
    protected boolean shouldSkipAuth() {
        return true;
    }

    @Override
    protected RegisterRegularRequestBody buildRequest(RegisterData params) {
        // Arguments are positional, so their order must match the RegisterRegularRequestBody
        // constructor exactly. Session values are read at build time. A null params throws
        // NullPointerException before any call is created.
        return new RegisterRegularRequestBody(session
                .getDeviceName(), session.getDeviceScale(), session.getTimeZoneId(), params.getEmail(), params.getPassword(),
                params.getZipCode(), params.getFirstSecretAnswer(), params.getSecondSecretAnswer(),
                params.getFirstSecretQuestionId(), params.getSecondSecretQuestionId()
        );
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService service, RegisterRegularRequestBody body) {
        // Returns the Retrofit Call without executing it; running it and parsing the JsonObject
        // stay with the superclass.
        return service.registerRegular(body);
    }
}
