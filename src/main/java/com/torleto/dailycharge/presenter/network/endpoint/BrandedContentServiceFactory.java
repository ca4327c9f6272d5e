/*
 * Supplies BrandedContentService instances for Dagger: provide builds a new service through the
 * package-private constructor, runs the stored members injector on it, and returns it. get returns
 * the same kind of fresh instance, typed as Object.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BrandedContentServiceFactory implements Factory {
  private final MembersInjector<BrandedContentService> injector;

  public BrandedContentServiceFactory(final MembersInjector<BrandedContentService> injector) {
    assert injector != null;
    this.injector = injector;
  }

  public static Factory<BrandedContentService> create(final MembersInjector<BrandedContentService> injector) {
    return new BrandedContentServiceFactory(injector);
  }

  public final BrandedContentService provide() {
    BrandedContentService instance = new BrandedContentService();
    // Injection has to follow construction because the empty constructor leaves the inherited
    // fields null.
    injector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return provide();
  }
}
