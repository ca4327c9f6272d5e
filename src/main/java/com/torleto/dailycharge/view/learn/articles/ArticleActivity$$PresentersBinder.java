/*
 * Supplies the presenter wiring for ArticleActivity. getPresenterFields returns a single binding:
 * its providePresenter asks the activity's createPresenter for a new ArticlePresenter, and its
 * bind stores the result in the activity's package-private presenter field.
 */
package com.torleto.dailycharge.view.learn.articles;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.learn.ArticlePresenter;

import java.util.ArrayList;
import java.util.List;

public class ArticleActivity$$PresentersBinder extends PresenterBinder<ArticleActivity> {
  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super ArticleActivity>> getPresenterFields() {
    List result = new ArrayList();

    result.add(new ArticlePresenterBinding());
    return result;
  }

  public class ArticlePresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
    public ArticlePresenterBinding() {
      // The LOCAL type keeps the presenter scoped to this activity rather than shared globally;
      // the two nulls leave the tag and presenter id unset.
      super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, ArticlePresenter.class);
    }

    @Override
    public void bind(Object target, MvpPresenter presenter) {
      ((ArticleActivity) target).presenter = ((ArticlePresenter)presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(Object target) {
      return ((ArticleActivity) target).createPresenter();
    }
  }
}
