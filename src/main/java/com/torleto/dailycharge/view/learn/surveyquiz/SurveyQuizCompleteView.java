/*
 * View contract for the completion screen: show the points with the quiz or survey type, and show
 * or hide the registration prompt.
 */
package com.torleto.dailycharge.view.learn.surveyquiz;

import com.arellomobile.mvp.MvpView;
import com.torleto.dailycharge.model.entity.SurveyQuizType;

public interface SurveyQuizCompleteView extends MvpView {
    void showData(int points, SurveyQuizType type);

    void showRegistration();
    void hideRegistration();
}
