/*
 * Marker view for the surveys and quizzes screen that adds nothing to BaseLearnDataView.
 */
package com.torleto.dailycharge.view.learn.surveyquiz;

import com.torleto.dailycharge.view.learn.BaseLearnDataView;

public interface SurveysQuizzesView
    extends BaseLearnDataView
{


}
