/*
 * Exposes one SurveyQuizQuestionPresenter through provideQuestionPresenter to whoever holds an
 * implementation.
 */
package com.torleto.dailycharge.presenter.learn.surveyquiz;

public interface SurveyQuizQuestionPresenterProvider {

    SurveyQuizQuestionPresenter provideQuestionPresenter();


}
