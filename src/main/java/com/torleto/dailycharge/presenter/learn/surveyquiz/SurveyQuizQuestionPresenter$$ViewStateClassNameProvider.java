/*
 * Gives the Moxy library the fully qualified name of the view-state class behind
 * SurveyQuizQuestionPresenter's view.
 */
package com.torleto.dailycharge.presenter.learn.surveyquiz;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class SurveyQuizQuestionPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {

  public SurveyQuizQuestionPresenter$$ViewStateClassNameProvider(){
    super("com.torleto.dailycharge.view.learn.surveyquiz.SurveyQuizQuestionView$$State");
  }
}
