/*
 * Looks up secret questions for an email address. The caller's string becomes a
 * GetSecretQuestionsRequestBody and is sent through getSecretQuestions. The result,
 * SecretQuestionsData, is parsed by a same-named fetch-package class built with the shared Gson.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.SecretQuestionsData;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.GetSecretQuestionsRequestBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;

/**
 * ApiCall implementation to fetch the secret questions
 */
public class SecretQuestionsCall extends
        ApiCall<String, SecretQuestionsData, GetSecretQuestionsRequestBody, SecretQuestionsData> {

    public SecretQuestionsCall(
            DailyChargeService service,
            RequestSigner signer,
            SessionManager sessionManager,
            Gson gson) {
        // The parser is fully qualified because it shares this class's simple name; an import
        // would conflict with this type.
        super(service, signer, sessionManager, gson,
                new com.torleto.dailycharge.presenter.network.call.fetch.SecretQuestionsCall(gson));
    }

    @Override
    protected GetSecretQuestionsRequestBody buildRequest(String email) {
        // The email is passed as given, with no trimming or validation here. A null or empty
        // string goes into the body unchanged.
        return new GetSecretQuestionsRequestBody(email);
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService service, GetSecretQuestionsRequestBody body) {
        // Returns an unexecuted Call; sending and error handling stay with ApiCall.
        return service.getSecretQuestions(body);
    }
}
