/*
 * Creates ArticlesPresenter instances by passing an ArticleRepository from its provider to the
 * constructor and then applying the members injector; get() and static create() both lead into
 * createPresenter.
 */
package com.torleto.dailycharge.presenter.learn;

import com.torleto.dailycharge.model.repository.ArticleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArticlesPresenterFactory implements Factory {
  private final MembersInjector<ArticlesPresenter> membersInjector;
  private final Provider<ArticleRepository> repositoryProvider;

  public ArticlesPresenterFactory(MembersInjector<ArticlesPresenter> membersInjector, Provider<ArticleRepository> repositoryProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public ArticlesPresenter createPresenter() {
    // The repository is resolved again for each presenter, and the members injector runs only
    // after the constructor returns, so constructor code sees the repository but no injected
    // fields.
    ArticlesPresenter presenter = new ArticlesPresenter(repositoryProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ArticlesPresenter> create(MembersInjector<ArticlesPresenter> membersInjector, Provider<ArticleRepository> repositoryProvider) {  
      return new ArticlesPresenterFactory(membersInjector, repositoryProvider);
  }
}
