/*
 * Base for the app's Retrofit API calls. execute turns caller input into a request body. When auth
 * is required, it makes sure an anonymous session exists and signs the body. It then sends the
 * call synchronously and converts the JSON reply into a result. Each failure leaves as a
 * CallException whose CallError type separates offline, IO, HTTP status, server error field, parse
 * and unexpected runtime problems. Subclasses supply buildRequest and createCall and may override
 * the auth and error-text hooks. The lock and the last registration error are static, so all
 * subclasses share one registration attempt at a time.
 */
package com.torleto.dailycharge.presenter.network.call;

import android.util.Log;

import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.auth.SignableRequest;
import com.torleto.dailycharge.presenter.network.call.body.AuthResultData;
import com.torleto.dailycharge.presenter.network.call.body.ErrorResponseBody;
import com.torleto.dailycharge.presenter.network.call.fetch.ResponseCall;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import timber.log.Timber;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * INPUT is what callers pass, REQUEST is the body sent, RESPONSE is the type the converter reads
 * and RESULT is what execute returns.
 */
abstract class ApiCall<INPUT, RESULT, REQUEST, RESPONSE> {

    /**
     * Static, so only one anonymous registration runs at a time across all calls and subclasses.
     */
    private static final Lock authLock = new ReentrantLock();
    /**
     * Holds the error from the last failed registration, read by threads that waited for it; it is
     * written only while authLock is held.
     */
    private static CallError lastAuthError;
    protected final DailyChargeService api;
    protected final RequestSigner authenticator;
    protected final SessionManager session;
    protected final Gson gson;
    protected final ResponseCall<RESPONSE, RESULT> responseConverter;


    public ApiCall(DailyChargeService api, RequestSigner authenticator, SessionManager session, Gson gson,
                   ResponseCall<RESPONSE, RESULT> converter) {
        this.api = api;
        this.authenticator = authenticator;
        this.session = session;
        this.gson = gson;
        this.responseConverter = converter;
    }

    /**
     * Returns at once when auth is skipped or a session already exists; otherwise it registers
     * anonymously with the hardware id and stores the returned password in the session.
     */
    private void ensureAuthenticated() throws CallException {
        if (shouldSkipAuth()) {
            return;
        }
        if (session.isRegistered() || session.isAnonymous()) {
            return;
        }
        // tryLock separates the thread that will register from threads that arrive while a
        // registration is running and must wait for its outcome.
        boolean locked = authLock.tryLock();
        if (!locked) {
            authLock.lock();
        }
        try {
            // A thread that had to wait reuses the outcome of the registration done by the lock holder.
            if (!locked) {
                if (session.isRegistered() || session.isAnonymous()) {
                    return;
                }
                throw new CallException(lastAuthError);
            }

            // A thread that got the lock directly clears the old error and checks again, since a
            // previous holder may have finished between the first check and tryLock.
            lastAuthError = null;
            if (session.isRegistered() || session.isAnonymous()) {
                return;
            }

            RegisterAnonymouslyCall call = new RegisterAnonymouslyCall(api, authenticator, session, gson);
            AuthResultData data;
            try {
                data = call.execute(session.getHardwareId());
            } catch (CallException e) {
                // Kept so that waiting threads fail with the same error instead of each
                // registering again.
                lastAuthError = e.getError();
                throw e;
            }
            session.registerAnonymously(data.getHashPassword());
        } finally {
            authLock.unlock();
        }
    }

    protected boolean shouldSkipAuth() {
        return false;
    }

    protected abstract REQUEST buildRequest(INPUT input);

    protected abstract retrofit2.Call<JsonObject> createCall(DailyChargeService api, REQUEST body);

    /**
     * handleException always throws, so an IOException never leads to a null response being
     * returned.
     */
    protected retrofit2.Response<JsonObject> executeCall(retrofit2.Call<JsonObject> call) throws CallException {
        retrofit2.Response<JsonObject> response = null;
        try {
            response = call.execute();
        } catch (IOException e) {
            handleException(e);
        }
        return response;
    }

    protected RESULT handleResponse(retrofit2.Response<JsonObject> response) throws CallException {
        Timber.d("handle response: response code: %d, is successful: %s", response.code(), response.isSuccessful());
        if (!response.isSuccessful()) {
            handleErrorCode(response.code());
        }

        // Checked before conversion, so a 2xx reply that carries an error field becomes an API
        // error, not a parse error.
        if (response.body().has("error")) {
            ErrorResponseBody errorResponse;
            try {
                errorResponse = gson.fromJson(response.body(), ErrorResponseBody.class);
            } catch (Exception e) {
                Timber.e(e, "Failed to parse error response");
                throw new CallException(e, new CallError(CallError.ErrorType.API));
            }
            handleErrorBody(errorResponse);
        }

        // Calls built without a converter end here and return null once the error checks have
        // passed.
        if (responseConverter == null) {
            return null;
        }

        RESULT result = null;
        try {
            result = responseConverter.parse(response.body());
        } catch (Exception e) {
            throw new CallException(e, new CallError(CallError.ErrorType.PARSE));
        }

        return result;
    }

    protected CallError.ErrorType errorTypeForCode(int responseCode) {
        return CallError.ErrorType.SERVER;
    }

    protected String errorMessageForCode(int responseCode) {
        return null;
    }

    protected void handleErrorCode(int responseCode) throws CallException {
        Timber.w("handle error: response code: %d", responseCode);
        CallError error = new CallError(errorTypeForCode(responseCode), null, errorMessageForCode(responseCode));
        throw new CallException(error);
    }

    protected void handleErrorBody(ErrorResponseBody bodyResponse) throws CallException {
        Timber.w("handle error: error: %d, details: %s", bodyResponse.errorCode, bodyResponse.details);
        CallError error = new CallError(CallError.ErrorType.API, ServerErrorCode.fromCode(bodyResponse.errorCode), bodyResponse.details);
        throw new CallException(error);
    }

    /**
     * ConnectException and UnknownHostException count as OFFLINE; any other IOException, such as a
     * socket timeout, counts as IO.
     */
    protected CallError.ErrorType errorTypeForException(IOException e) {
        return e instanceof ConnectException || e instanceof UnknownHostException ?
                CallError.ErrorType.OFFLINE : CallError.ErrorType.IO;
    }

    protected String errorMessageForException(IOException e) {
        return null;
    }

    protected void handleException(IOException e) throws CallException {
        Timber.w("handle error: exception: %s", e);
        CallError error = new CallError(errorTypeForException(e), null, errorMessageForException(e));
        throw new CallException(e, error);
    }


    /**
     * Runtime failures, including the IllegalArgumentException from setupAuth, are wrapped as
     * UNKNOWN.
     */
    public RESULT execute(INPUT input) throws CallException {
        try {
            REQUEST request = buildRequest(input);
            // The session must exist before signing, so ensureAuthenticated runs before setupAuth.
            if (isAuthRequired()) {
                ensureAuthenticated();
                setupAuth(request);
            }
            retrofit2.Call<JsonObject> call = createCall(api, request);
            retrofit2.Response<JsonObject> response = executeCall(call);
            if(response.raw().toString().contains("/update/tips")){
                Log.d("OOPS", response.raw().toString());
                Log.d("OOPS", String.valueOf(response.body()));
            }
            return handleResponse(response);
        } catch (RuntimeException e) {
            throw new CallException(e, new CallError(CallError.ErrorType.UNKNOWN));
        }
    }


    protected boolean isAuthRequired() {
        return true;
    }

    protected void setupAuth(REQUEST request) {
        if (!(request instanceof SignableRequest)) {
            throw new IllegalArgumentException(
                    "To setup auth request it should implement " + SignableRequest.class.getName()
            );
        }
        authenticator.sign((SignableRequest) request);
    }
}
