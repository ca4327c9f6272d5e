/*
 * Parses the payload into a wrapper body and returns the list of surveys and quizzes that the body
 * carries.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.presenter.network.call.body.GetSurveysQuizzesResponseBody;

import com.google.gson.Gson;

import java.util.List;

public class SurveyQuizzesCall extends ResponseCall<GetSurveysQuizzesResponseBody, List<SurveyQuiz>> {
    public SurveyQuizzesCall(Gson gson) {
        super(gson, GetSurveysQuizzesResponseBody.class);
    }

    @Override
    protected List<SurveyQuiz> convert(GetSurveysQuizzesResponseBody in) {
        // A missing "ok" member leaves the body null, so this throws NullPointerException, which
        // parse does not wrap.
        return in.getSurveysQuizzes();
    }
}
