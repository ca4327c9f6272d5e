/*
 * Dagger factory that creates Fetcher instances and passes each one through the members injector
 * before returning it.
 */
package com.torleto.dailycharge.presenter.network.download;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FetcherProvider implements Factory<Fetcher> {
  private final MembersInjector<Fetcher> membersInjector;

  public FetcherProvider(MembersInjector<Fetcher> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Fetcher get() {
    return createFetcher();
  }

  public static Factory<Fetcher> create(MembersInjector<Fetcher> membersInjector) {
    return new FetcherProvider(membersInjector);
  }

  /**
   * Builds a new Fetcher on every call; its fields are set only by injectMembers, so the instance
   * is not usable before that line.
   */
  public Fetcher createFetcher() {
    Fetcher instance = new Fetcher();
    membersInjector.injectMembers(instance);
    return instance;
  }
}
