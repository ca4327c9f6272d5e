/*
 * Dagger factory for ArticleStatisticsSync. Each get() call takes a repository and an
 * ArticleTopicService from the providers, constructs the job with them in that order, and then
 * applies the members injector before returning. create offers the same construction as a static
 * method.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.presenter.network.endpoint.ArticleTopicService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleStatisticsSyncFactory implements Factory<ArticleStatisticsSync> {
  private final MembersInjector<ArticleStatisticsSync> membersInjector;

  private final Provider<ArticleRepository> storeProvider;

  private final Provider<ArticleTopicService> apiProvider;

  public ArticleStatisticsSyncFactory(
      MembersInjector<ArticleStatisticsSync> membersInjector,
      Provider<ArticleRepository> storeProvider,
      Provider<ArticleTopicService> apiProvider) {
    // These asserts only fire when assertions are enabled. A null argument otherwise shows up as a
    // NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ArticleStatisticsSync get() {
    ArticleStatisticsSync instance =
        new ArticleStatisticsSync(
            storeProvider.get(),
            apiProvider.get());
    // Member injection happens after the constructor has received its repository and service.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ArticleStatisticsSync> create(
      MembersInjector<ArticleStatisticsSync> membersInjector,
      Provider<ArticleRepository> storeProvider,
      Provider<ArticleTopicService> apiProvider) {
    return new ArticleStatisticsSyncFactory(membersInjector, storeProvider, apiProvider);
  }
}
