/*
 * Turns survey and quiz entries into records with SurveyQuizRecordsUtils and sends them to the
 * syncQuizzes endpoint. SyncSurveysQuizzesAltCall builds the same body but targets updateSurveys.
 * The reply is only checked for errors, so execute returns null when the upload is accepted.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.SurveyQuizRecordsUtils;
import com.torleto.dailycharge.presenter.network.call.body.SyncSurveysQuizzesRequestBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

public class SyncSurveysQuizzesCall extends ApiCall<List<SurveyQuiz>, Void, SyncSurveysQuizzesRequestBody,
        Void> {

    public SyncSurveysQuizzesCall(DailyChargeService api, RequestSigner authenticator,
                                  SessionManager session, Gson gson) {
        // Without a converter nothing is parsed from a successful reply, and the result is always
        // null.
        super(api, authenticator, session, gson, null);
    }

    /**
     * The body holds records, not the SurveyQuiz list itself; it is signed before sending, so it
     * must be a SignableRequest.
     */
    @Override
    protected SyncSurveysQuizzesRequestBody buildRequest(List<SurveyQuiz> input) {
        return new SyncSurveysQuizzesRequestBody(SurveyQuizRecordsUtils.getSurveyQuizRecords(input));
    }

    @Override
    protected retrofit2.Call<JsonObject> createCall(DailyChargeService api, SyncSurveysQuizzesRequestBody body) {
        return api.syncQuizzes(body);
    }
}
