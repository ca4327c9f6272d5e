/*
 * The two states the surveys and quizzes screen shows: content or completion.
 */
package com.torleto.dailycharge.view.learn.surveyquiz;

import com.arellomobile.mvp.MvpView;

public interface SurveyQuizView extends MvpView {
    void showComplete();

    void showContent();
}
