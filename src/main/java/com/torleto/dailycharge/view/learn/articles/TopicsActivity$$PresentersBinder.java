/*
 * Tells the MVP library how to create and attach the presenter of TopicsActivity. It declares one
 * LOCAL field; the presenter comes from createPresenter and is written into the activity's
 * presenter field.
 */
package com.torleto.dailycharge.view.learn.articles;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.learn.TopicsPresenter;

import java.util.ArrayList;
import java.util.List;

public class TopicsActivity$$PresentersBinder extends PresenterBinder<TopicsActivity> {

  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super TopicsActivity>> getPresenterFields() {
    List<com.arellomobile.mvp.presenter.PresenterField<?, ? super TopicsActivity>> list = new ArrayList<com.arellomobile.mvp.presenter.PresenterField<?, ? super TopicsActivity>>();
    list.add(new TopicsPresenterBinding());
    return list;
  }

  public class TopicsPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {

    public TopicsPresenterBinding() {
      // Passes the LOCAL type, no tag and no presenter id.
      super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, TopicsPresenter.class);
    }

    @Override
    public void bind(Object target, MvpPresenter presenter) {
      ((TopicsActivity) target).presenter = (TopicsPresenter) presenter;

    }

    @Override
    public MvpPresenter<?> providePresenter(Object target) {
      // Hands creation to the activity, so the instance comes from the factory of the app
      // component.
      return ((TopicsActivity) target).createPresenter();
    }
  }
}
