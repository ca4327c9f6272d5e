/*
 * Supplies the MVP library with the single presenter field of SurveyQuizCompleteFragment.
 * providePresenter delegates to the fragment's createPresenter, which configures the presenter
 * from the fragment's id and type. bind stores the returned instance in the fragment's presenter
 * field.
 */
package com.torleto.dailycharge.view.learn.surveyquiz;

import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizCompletePresenter;

import java.util.ArrayList;
import java.util.List;

public class SurveyQuizCompleteFragment$$PresentersBinder extends PresenterBinder<SurveyQuizCompleteFragment> {
  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super SurveyQuizCompleteFragment>> getPresenterFields() {
    List list = new ArrayList();
    list.add(new PresenterBinding());
    return list;
  }

  public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
    public PresenterBinding() {
      // Registers a LOCAL presenter of class SurveyQuizCompletePresenter, with null for the tag
      // and presenter id arguments.
      super(null, PresenterType.LOCAL, null, SurveyQuizCompletePresenter.class);
    }

    @Override
    public void bind(Object target, MvpPresenter presenter) {
      ((SurveyQuizCompleteFragment) target).presenter =
          ((SurveyQuizCompletePresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(Object target) {
      // createPresenter reads surveyQuizId and type, so the fragment arguments must be read before
      // this call.
      return ((SurveyQuizCompleteFragment) target).createPresenter();
    }
  }
}
