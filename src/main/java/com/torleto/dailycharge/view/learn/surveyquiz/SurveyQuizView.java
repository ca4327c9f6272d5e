package com.torleto.dailycharge.view.learn.surveyquiz;

import com.a.a.g_2;

/**
 * Two calls, each mirrored by a command in SurveyQuizView$$State.
 */
public interface SurveyQuizView extends g_2 {
    void trackScreenOpened();

    void getScreenTracker();
}
