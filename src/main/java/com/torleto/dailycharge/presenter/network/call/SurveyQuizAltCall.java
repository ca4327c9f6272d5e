/*
 * Sends an empty IdentifyRequestBody to postSurveyResults and takes the response as a List of
 * SurveyQuiz. Parsing goes through a SurveyQuizzesCall built with the shared Gson, whose type is
 * GetSurveysQuizzesResponseBody. Apart from the service method, it matches SurveyQuizCall and
 * SurveyQuizListCall.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.GetSurveysQuizzesResponseBody;
import com.torleto.dailycharge.presenter.network.call.body.IdentifyRequestBody;
import com.torleto.dailycharge.presenter.network.call.fetch.SurveyQuizzesCall;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

public class SurveyQuizAltCall extends ApiCall<Void, List<SurveyQuiz>, IdentifyRequestBody, GetSurveysQuizzesResponseBody> {

    public SurveyQuizAltCall(DailyChargeService service,
                      RequestSigner signer,
                      SessionManager sessionManager, Gson gson) {
        // SurveyQuizzesCall can be imported here because its simple name differs from this class,
        // unlike the same-named parsers used by other calls in this package.
        super(service, signer, sessionManager, gson, new SurveyQuizzesCall(gson));
    }

    @Override
    protected IdentifyRequestBody buildRequest(Void params) {
        // No survey data is put into the body; only a fresh IdentifyRequestBody is sent.
        return new IdentifyRequestBody();
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService service, IdentifyRequestBody body) {
        return service.postSurveyResults(body);
    }
}
