/*
 * Registers the device without an account. The request body is built from session device details
 * plus the caller's registration id and stamped with the current time. It is sent with auth
 * skipped. An account-exists server error is treated as non-fatal instead of being passed to the
 * superclass's error handling.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.AuthResultData;
import com.torleto.dailycharge.presenter.network.call.body.ErrorResponseBody;
import com.torleto.dailycharge.presenter.network.call.body.RegisterAnonymouslyRequestBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;

/**
 * Package-private class with a package-private constructor, so only code in this package can
 * create this call.
 */
class RegisterAnonymouslyCall extends ApiCall<String, AuthResultData, RegisterAnonymouslyRequestBody, AuthResultData> {

    RegisterAnonymouslyCall(
            DailyChargeService service,
            RequestSigner signer,
            SessionManager sessionManager,
            Gson gson) {
        super(service, signer, sessionManager, gson,
                new com.torleto.dailycharge.presenter.network.call.fetch.AuthResultCall(gson));
    }

    /**
     * Returns true on every call, so every registration request takes the superclass's auth-skip
     * path.
     */
    @Override
    protected boolean shouldSkipAuth() {
        return true;
    }

    @Override
    protected RegisterAnonymouslyRequestBody buildRequest(String registrationId) {
        // Device name, device scale and time zone are read from the session each time a body is
        // built. registrationId is the caller's input, passed through unchanged.
        RegisterAnonymouslyRequestBody body = new RegisterAnonymouslyRequestBody(session
                .getDeviceName(), session.getDeviceScale(), session.getTimeZoneId(), registrationId);
        // The timestamp is the current epoch milliseconds written as a decimal string, for example
        // 1234 ms becomes "1234". It is taken each time a body is built, so a rebuilt request gets
        // a new value.
        body.setTimestamp(String.valueOf(System.currentTimeMillis()));
        return body;
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService service,
                                       RegisterAnonymouslyRequestBody body) {
        return service.registerAnonymously(body);
    }

    @Override
    protected void handleErrorBody(ErrorResponseBody body) throws CallException {
        // The raw errorCode is mapped through ServerErrorCode.fromCode. Only
        // ACCOUNT_EXISTS_FOR_EMAIL returns early without throwing. Every other code reaches the
        // superclass handler, which may throw CallException.
        if (ServerErrorCode.fromCode(body.errorCode) == ServerErrorCode.ACCOUNT_EXISTS_FOR_EMAIL) {
            // ignore this error
            return;
        }
        // Delegating keeps the default handling, including any CallException, for all errors not
        // matched above.
        super.handleErrorBody(body);
    }
}
