/*
 * Fetches quizzes by sending an empty IdentifyRequestBody to getQuizzesJson. The response is read
 * through the shared survey/quiz parser, SurveyQuizzesCall, typed as
 * GetSurveysQuizzesResponseBody, and comes back as a List of SurveyQuiz. Apart from the endpoint,
 * its code is the same as SurveyQuizCall and SurveyQuizAltCall.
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

public class SurveyQuizListCall extends ApiCall<Void, List<SurveyQuiz>, IdentifyRequestBody, GetSurveysQuizzesResponseBody> {

    public SurveyQuizListCall(DailyChargeService service,
                       RequestSigner signer,
                       SessionManager sessionManager, Gson gson) {
        // One SurveyQuizzesCall is built per instance of this call, from the same Gson handed to
        // the superclass.
        super(service, signer, sessionManager, gson, new SurveyQuizzesCall(gson));
    }

    @Override
    protected IdentifyRequestBody buildRequest(Void params) {
        return new IdentifyRequestBody();
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService service, IdentifyRequestBody body) {
        // Swapping this endpoint is all that separates the list of quizzes from the surveys
        // fetched by SurveyQuizCall.
        return service.getQuizzesJson(body);
    }
}
