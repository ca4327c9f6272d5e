package com.torleto.dailycharge.view.learn;

import com.a.a.g_2;

/**
 * Presenter-driven visibility of the surveys and quizzes rows.
 */
public interface LearnView extends g_2 {

    void showSurveysItem(boolean visible);

    void showQuizzesItem(boolean visible);
}
