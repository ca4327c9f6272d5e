/*
 * Fetches surveys by sending an empty IdentifyRequestBody to getSurveysJson. The response is
 * treated as a GetSurveysQuizzesResponseBody and yields a List of SurveyQuiz. A SurveyQuizzesCall
 * built from the shared Gson is passed to the superclass. Only the endpoint separates it from
 * SurveyQuizAltCall and SurveyQuizListCall.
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

public class SurveyQuizCall extends ApiCall<Void, List<SurveyQuiz>, IdentifyRequestBody, GetSurveysQuizzesResponseBody> {

    public SurveyQuizCall(DailyChargeService service,
                   RequestSigner signer,
                   SessionManager sessionManager, Gson gson) {
        // The shared SurveyQuizzesCall parser is imported rather than fully qualified, since its
        // simple name does not collide with this class.
        super(service, signer, sessionManager, gson, new SurveyQuizzesCall(gson));
    }

    @Override
    protected IdentifyRequestBody buildRequest(Void params) {
        return new IdentifyRequestBody();
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService service, IdentifyRequestBody body) {
        // Choosing getSurveysJson rather than getQuizzesJson is the only thing that sets this call
        // apart from its two siblings.
        return service.getSurveysJson(body);
    }
}
