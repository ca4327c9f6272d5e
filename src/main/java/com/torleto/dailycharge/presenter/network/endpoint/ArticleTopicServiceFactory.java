/*
 * Supplies ArticleTopicService instances for Dagger: each provide or get call creates a new
 * service and runs the stored members injector on it before returning it.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ArticleTopicServiceFactory implements Factory {
  private final MembersInjector<ArticleTopicService> injector;

  public ArticleTopicServiceFactory(final MembersInjector<ArticleTopicService> injector) {
    // Rejects a null injector only when Java assertions are enabled.
    assert injector != null;
    this.injector = injector;
  }

  public static Factory<ArticleTopicService> create(final MembersInjector<ArticleTopicService> injector) {
    return new ArticleTopicServiceFactory(injector);
  }

  public final ArticleTopicService provide() {
    ArticleTopicService instance = new ArticleTopicService();
    injector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return provide();
  }
}
