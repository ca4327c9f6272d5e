/*
 * Declares create, which returns a SurveyQuizCompletePresenter to the caller.
 */
package com.torleto.dailycharge.presenter.learn.surveyquiz;

public interface SurveyQuizCompletePresenterProvider {
	SurveyQuizCompletePresenter create();
}
