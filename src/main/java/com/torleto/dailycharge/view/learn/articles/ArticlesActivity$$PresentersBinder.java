package com.torleto.dailycharge.view.learn.articles;

import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.learn.ArticlesPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one ArticlesPresenter into ArticlesActivity.presenter.
 */
public class ArticlesActivity$$PresentersBinder extends h<ArticlesActivity> {
  @Override
  public List<com.a.a.a.a_2<?, ? super ArticlesActivity>> a() {
    List result = new ArrayList();

    result.add(new ArticlesPresenterBinding());
    return result;
  }

  public class ArticlesPresenterBinding extends com.a.a.a.a_2 {
    public ArticlesPresenterBinding() {
      super(null, com.a.a.a.b_2.LOCAL, null, ArticlesPresenter.class);
    }

    @Override
    public void a(e_2 presenter) {
      ((ArticlesActivity) ArticlesActivity$$PresentersBinder.this.a).presenter = ((ArticlesPresenter)presenter);
    }

    @Override
    public e_2<?> d() {
      // The activity builds the presenter itself, so the topic id from its extras is applied.
      return ((ArticlesActivity) ArticlesActivity$$PresentersBinder.this.a).getScreenTracker();
    }
  }
}
