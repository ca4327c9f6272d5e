package com.torleto.dailycharge.view.learn.articles;

import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.learn.TopicsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies a single TopicsPresenter binding for TopicsActivity.
 */
public class TopicsActivity$$PresentersBinder extends h<TopicsActivity> {

  @Override
  public List<com.a.a.a.a_2<?, ? super TopicsActivity>> a() {
    List<com.a.a.a.a_2<?, ? super TopicsActivity>> list = new ArrayList<com.a.a.a.a_2<?, ? super TopicsActivity>>();
    list.add(new TopicsPresenterBinding());
    return list;
  }

  public class TopicsPresenterBinding extends com.a.a.a.a_2 {

    public TopicsPresenterBinding() {
      super(null, com.a.a.a.b_2.LOCAL, null, TopicsPresenter.class);
    }

    @Override
    public void a(e_2 presenter) {
      ((TopicsActivity) TopicsActivity$$PresentersBinder.this.a).presenter = (TopicsPresenter) presenter;

    }

    @Override
    public e_2<?> d() {
      // Presenter creation is left to TopicsActivity.createPresenter, which uses the app
      // component's presenter factory.
      return ((TopicsActivity) TopicsActivity$$PresentersBinder.this.a).createPresenter();
    }
  }
}
