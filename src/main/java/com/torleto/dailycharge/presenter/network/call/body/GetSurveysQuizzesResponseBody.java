package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body for getting surveys/quizzes.
 *
  */
public class GetSurveysQuizzesResponseBody {

    /**
     * Total.
     */
    private int total;

    /**
     * records.
     */
    @SerializedName("records")
    private List<SurveyQuiz> entities;

    /**
     * Getting list of surveys with quizzes.
     *
     * @return surveys/quizzes list.
     */
    public List<SurveyQuiz> getSurveysQuizzes() {
        // Only records are exposed; total is read but has no getter. Returns null when records is
        // absent.
        return entities;
    }
}
