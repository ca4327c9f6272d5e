/*
 * Tells the Moxy MVP library which view-state class, given by its fully qualified name, backs
 * SurveyQuizCompletePresenter's view.
 */
package com.torleto.dailycharge.presenter.learn.surveyquiz;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class SurveyQuizCompletePresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {

  public SurveyQuizCompletePresenter$$ViewStateClassNameProvider(){
    super("com.torleto.dailycharge.view.learn.surveyquiz.SurveyQuizCompleteView$$State");
  }
}
