package com.torleto.dailycharge.view.learn.surveyquiz;

import com.telbelix.base.presenter.b_2;
import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizCompletePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter binding for SurveyQuizCompleteFragment; the list always holds exactly one
 * entry.
 */
public class SurveyQuizCompleteFragment$$PresentersBinder extends h<SurveyQuizCompleteFragment> {
  @Override
  public List<com.a.a.a.a_2<?, ? super SurveyQuizCompleteFragment>> a() {
    List list = new ArrayList();
    list.add(new PresenterBinding());
    return list;
  }

  public class PresenterBinding extends com.a.a.a.a_2 {
    public PresenterBinding() {
      super(null, b_2.LOCAL, null, SurveyQuizCompletePresenter.class);
    }

    @Override
    public void a(e_2 presenter) {
      ((SurveyQuizCompleteFragment) SurveyQuizCompleteFragment$$PresentersBinder.this.a).presenter =
          ((SurveyQuizCompletePresenter) presenter);
    }

    @Override
    public e_2<?> d() {
      // createPresenter passes the id and type from the fragment arguments to the presenter.
      return ((SurveyQuizCompleteFragment) SurveyQuizCompleteFragment$$PresentersBinder.this.a).createPresenter();
    }
  }
}
