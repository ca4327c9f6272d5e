package com.torleto.dailycharge.presenter.learn.surveyquiz;

/**
 * Creation hook returning a SurveyQuizPresenter; each call's result is the implementer's choice.
 */
public interface SurveyQuizPresenterProvider {
	SurveyQuizPresenter create();
}
