package com.torleto.dailycharge.view.learn.articles;

import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.learn.ArticlePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one ArticlePresenter into ArticleActivity.presenter.
 */
public class ArticleActivity$$PresentersBinder extends h<ArticleActivity> {
  @Override
  public List<com.a.a.a.a_2<?, ? super ArticleActivity>> a() {
    List result = new ArrayList();

    result.add(new ArticlePresenterBinding());
    return result;
  }

  public class ArticlePresenterBinding extends com.a.a.a.a_2 {
    public ArticlePresenterBinding() {
      super(null, com.a.a.a.b_2.LOCAL, null, ArticlePresenter.class);
    }

    @Override
    public void a(e_2 presenter) {
      ((ArticleActivity) ArticleActivity$$PresentersBinder.this.a).presenter = ((ArticlePresenter)presenter);
    }

    @Override
    public e_2<?> d() {
      // The activity builds the presenter itself, so the extras it has already read set the
      // article id and read-only mode.
      return ((ArticleActivity) ArticleActivity$$PresentersBinder.this.a).getScreenTracker();
    }
  }
}
