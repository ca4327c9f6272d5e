/*
 * Turns LoginCredentials into a LoginRequestBody and sends it through the service's login
 * endpoint. Both the request and the result use LoginResultData. That result type is also given to
 * the superclass through a fetch-package LoginResultCall built from the shared Gson. Unlike the
 * registration calls, it does not override shouldSkipAuth, so it keeps the superclass default.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.LoginCredentials;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.LoginRequestBody;
import com.torleto.dailycharge.presenter.network.call.body.LoginResultData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;

/**
 * Call implementation for performing Login
 */
public class LoginCall extends ApiCall<LoginCredentials, LoginResultData, LoginRequestBody, LoginResultData> {

    public LoginCall(
            DailyChargeService service,
            RequestSigner signer,
            SessionManager sessionManager,
            Gson gson) {
        super(service, signer, sessionManager, gson,
                new com.torleto.dailycharge.presenter.network.call.fetch.LoginResultCall(gson));
    }

    @Override
    protected LoginRequestBody buildRequest(LoginCredentials credentials) {
        // Copies only the email and password out of the credentials. A null credentials argument
        // throws NullPointerException here, before any Retrofit call is created.
        return new LoginRequestBody(credentials.getEmail(), credentials.getPassword());
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService service, LoginRequestBody body) {
        // The body is passed to the service unchanged; any signing or session handling is left to
        // the superclass.
        return service.login(body);
    }
}
