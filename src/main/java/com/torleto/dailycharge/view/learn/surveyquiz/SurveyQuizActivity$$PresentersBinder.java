package com.torleto.dailycharge.view.learn.surveyquiz;

import com.telbelix.base.presenter.b_2;
import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter binding for SurveyQuizActivity; the list always holds exactly one entry.
 */
public class SurveyQuizActivity$$PresentersBinder extends h<SurveyQuizActivity> {
  @Override
  public List<com.a.a.a.a_2<?, ? super SurveyQuizActivity>> a() {
    List list = new ArrayList();
    list.add(new PresenterBinding());
    return list;
  }

  public class PresenterBinding extends com.a.a.a.a_2 {
    public PresenterBinding() {
      super(null, b_2.LOCAL, null, SurveyQuizPresenter.class);
    }

    @Override
    public void a(e_2 presenter) {
      ((SurveyQuizActivity) SurveyQuizActivity$$PresentersBinder.this.a).presenter = ((SurveyQuizPresenter) presenter);
    }

    @Override
    public e_2<?> d() {
      // Creation goes through createPresenter so the id from the extras reaches the presenter.
      return ((SurveyQuizActivity) SurveyQuizActivity$$PresentersBinder.this.a).createPresenter();
    }
  }
}
