/*
 * Calls the presenter makes on the question screen: progress, question, result, completion, and
 * which action the button offers. SurveyQuizQuestionView$$State records each of them for replay.
 */
package com.torleto.dailycharge.view.learn.surveyquiz;

import com.arellomobile.mvp.MvpView;
import com.torleto.dailycharge.model.entity.SurveyQuizQuestion;

public interface SurveyQuizQuestionView extends MvpView {

    public void showProgress(final int index, final long count);

    public void showQuestion(final SurveyQuizQuestion question, final boolean showResults, final boolean last);

    public void showResult(boolean isCorrect, final boolean last);

    public void showComplete();

    void showSubmitAction();

    void showSubmitAnswerAction();
}
