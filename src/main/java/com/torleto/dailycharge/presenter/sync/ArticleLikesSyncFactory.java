/*
 * Dagger factory for ArticleLikesSync. get() takes an ArticleRepository and an ArticleTopicService
 * from their providers, passes them to the constructor in that order, and then runs the members
 * injector on the new instance. create is a static shorthand for the constructor.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.presenter.network.endpoint.ArticleTopicService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleLikesSyncFactory implements Factory<ArticleLikesSync> {
  private final MembersInjector<ArticleLikesSync> membersInjector;

  private final Provider<ArticleRepository> storeProvider;

  private final Provider<ArticleTopicService> apiProvider;

  public ArticleLikesSyncFactory(
      MembersInjector<ArticleLikesSync> membersInjector,
      Provider<ArticleRepository> storeProvider,
      Provider<ArticleTopicService> apiProvider) {
    // Checked only when assertions are enabled. Without them, a null provider surfaces later as a
    // NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ArticleLikesSync get() {
    ArticleLikesSync instance =
        new ArticleLikesSync(
            storeProvider.get(),
            apiProvider.get());
    // Runs after construction, so any injected fields are set before the caller receives the
    // instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ArticleLikesSync> create(
      MembersInjector<ArticleLikesSync> membersInjector,
      Provider<ArticleRepository> storeProvider,
      Provider<ArticleTopicService> apiProvider) {
    return new ArticleLikesSyncFactory(membersInjector, storeProvider, apiProvider);
  }
}
