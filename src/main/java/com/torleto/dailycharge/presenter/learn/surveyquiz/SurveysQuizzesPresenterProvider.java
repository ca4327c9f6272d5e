/*
 * Exposes a SurveysQuizzesPresenter through provideSurveysPresenter for whoever holds an
 * implementation.
 */
package com.torleto.dailycharge.presenter.learn.surveyquiz;

public interface SurveysQuizzesPresenterProvider {
    SurveysQuizzesPresenter provideSurveysPresenter();
}
