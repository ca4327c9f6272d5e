package com.torleto.dailycharge.view.learn;

import com.arellomobile.mvp.MvpView;

/**
 * MVP view contract for showing or hiding the surveys and quizzes entries.
 */
public interface LearnView extends MvpView {

    void showSurveysItem(boolean visible);

    void showQuizzesItem(boolean visible);
}
