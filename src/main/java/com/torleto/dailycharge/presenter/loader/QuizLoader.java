/*
 * Loads quizzes: fetches the quizzes JSON, has the SurveyQuizzesCall mapper parse it into a list
 * of SurveyQuiz, and saves that list. It shares its mapper type and storage call with SurveyLoader
 * and differs from it only in the API method it reads.
 */
package com.torleto.dailycharge.presenter.loader;

import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.model.repository.SurveyQuizRepository;
import com.torleto.dailycharge.presenter.bundle.ApiService;
import com.torleto.dailycharge.presenter.network.call.body.GetSurveysQuizzesResponseBody;
import com.torleto.dailycharge.presenter.network.call.fetch.SurveyQuizzesCall;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

public class QuizLoader extends ContentLoader<List<SurveyQuiz>, GetSurveysQuizzesResponseBody, SurveyQuizRepository> {

    public QuizLoader(
            ApiService apiService,
            Gson gson,
            SurveyQuizRepository repository,
            SurveyQuizzesCall responseMapper) {
        super(apiService, gson, repository, responseMapper);
    }

    @Override
    protected String fetchJson(ApiService apiService) throws IOException {
        return apiService.getQuizzesJson();
    }

    @Override
    protected void store(SurveyQuizRepository repository, List<SurveyQuiz> content) {
        // Called only when fetch, JSON parsing and mapping have all succeeded, so a failed load
        // makes no saveSyncedQuizzes call.
        repository.saveSyncedQuizzes(content);
    }
}
