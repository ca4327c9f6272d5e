/*
 * Builds ArticlePresenter instances for the dependency graph: the no-argument constructor runs
 * first, then the stored members injector fills the presenter's fields, and both get() and the
 * static create() lead to that path.
 */
package com.torleto.dailycharge.presenter.learn;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ArticlePresenterFactory implements Factory {
  private final MembersInjector<ArticlePresenter> membersInjector;

  public ArticlePresenterFactory(MembersInjector<ArticlePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public ArticlePresenter createPresenter() {
    ArticlePresenter presenter = new ArticlePresenter();
    // Fields are set only after construction finishes, so the constructor itself cannot use any
    // injected member.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ArticlePresenter> create(
      MembersInjector<ArticlePresenter> membersInjector) {
    return new ArticlePresenterFactory(membersInjector);
  }
}
