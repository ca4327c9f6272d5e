/*
 * Tells the MVP library how SurveyQuizActivity gets its one presenter. getPresenterFields returns
 * a single PresenterBinding. Its providePresenter asks the activity to build a
 * SurveyQuizPresenter, and its bind writes that instance back into the activity's presenter field.
 */
package com.torleto.dailycharge.view.learn.surveyquiz;

import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizPresenter;

import java.util.ArrayList;
import java.util.List;

public class SurveyQuizActivity$$PresentersBinder extends PresenterBinder<SurveyQuizActivity> {
  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super SurveyQuizActivity>> getPresenterFields() {
    List list = new ArrayList();
    list.add(new PresenterBinding());
    return list;
  }

  public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
    public PresenterBinding() {
      // Registers the field as a LOCAL presenter of class SurveyQuizPresenter, with null passed
      // for the tag and presenter id arguments.
      super(null, PresenterType.LOCAL, null, SurveyQuizPresenter.class);
    }

    @Override
    public void bind(Object target, MvpPresenter presenter) {
      ((SurveyQuizActivity) target).presenter = ((SurveyQuizPresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(Object target) {
      // The activity's createPresenter reads surveyQuizId, so the extras must already be read when
      // this runs.
      return ((SurveyQuizActivity) target).createPresenter();
    }
  }
}
