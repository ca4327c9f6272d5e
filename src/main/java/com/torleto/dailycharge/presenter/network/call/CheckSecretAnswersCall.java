/*
 * Verifies the two secret answers for an email through the checkSecretAnswers endpoint, and
 * returns no result value. buildRequest reads only the email and the two answers from the
 * PasswordChangeRequest source, and createCall posts the resulting body. It keeps the default
 * authentication setting and passes the signer and session manager through to ApiCall.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.PasswordChangeRequest;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.CheckSecretAnswersRequestBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class CheckSecretAnswersCall extends ApiCall<PasswordChangeRequest, Void, CheckSecretAnswersRequestBody, Void> {


    public CheckSecretAnswersCall(DailyChargeService apiService, RequestSigner requestSigner,
            SessionManager sessionManager, Gson gson) {
        super(apiService, requestSigner, sessionManager, gson, null);
    }

    @Override
    protected CheckSecretAnswersRequestBody buildRequest(PasswordChangeRequest source) {
        // Any other fields the PasswordChangeRequest carries are not sent by this call.
        return new CheckSecretAnswersRequestBody(source.getEmail(), source.getFirstSecretAnswer(),
                source.getSecondSecretAnswer());
    }


    @Override
    protected Call<JsonObject> createCall(DailyChargeService apiService,
            CheckSecretAnswersRequestBody checkSecretAnswersRequestBody) {
        return apiService.checkSecretAnswers(checkSecretAnswersRequestBody);
    }

}
