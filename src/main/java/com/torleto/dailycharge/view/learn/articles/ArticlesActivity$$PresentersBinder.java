/*
 * Supplies the presenter wiring for ArticlesActivity. getPresenterFields returns a single binding:
 * its providePresenter calls the activity's createPresenter for a new ArticlesPresenter, and its
 * bind stores that presenter in the activity's package-private presenter field.
 */
package com.torleto.dailycharge.view.learn.articles;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.learn.ArticlesPresenter;

import java.util.ArrayList;
import java.util.List;

public class ArticlesActivity$$PresentersBinder extends PresenterBinder<ArticlesActivity> {
  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super ArticlesActivity>> getPresenterFields() {
    List result = new ArrayList();

    result.add(new ArticlesPresenterBinding());
    return result;
  }

  public class ArticlesPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
    public ArticlesPresenterBinding() {
      // The LOCAL type keeps the presenter scoped to this activity rather than shared globally;
      // the two nulls leave the tag and presenter id unset.
      super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, ArticlesPresenter.class);
    }

    @Override
    public void bind(Object target, MvpPresenter presenter) {
      ((ArticlesActivity) target).presenter = ((ArticlesPresenter)presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(Object target) {
      return ((ArticlesActivity) target).createPresenter();
    }
  }
}
