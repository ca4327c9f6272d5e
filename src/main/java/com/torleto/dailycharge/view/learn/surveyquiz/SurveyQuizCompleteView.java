package com.torleto.dailycharge.view.learn.surveyquiz;

import com.a.a.g_2;
import com.torleto.dailycharge.model.entity.SurveyQuizType;

/**
 * Implemented by SurveyQuizCompleteFragment; the two registration calls are opposites.
 */
public interface SurveyQuizCompleteView extends g_2 {
    void showData(int points, SurveyQuizType type);

    void showRegistration();
    void hideRegistration();
}
