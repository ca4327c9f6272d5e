/*
 * Supplies TipsCall instances for dependency injection. Each request takes a Gson from the
 * provider, builds a new call, and runs members injection on it.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.google.gson.Gson;

public final class TipsCallFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<TipsCall> callProvider;
  private final javax.inject.Provider<Gson> gsonProvider;

  public TipsCallFactory(dagger.MembersInjector<TipsCall> callProvider, javax.inject.Provider<Gson> gsonProvider) {
    assert callProvider != null;
    this.callProvider = callProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Returns a distinct instance per call; nothing is cached.
   */
  public TipsCall newCall() {
    TipsCall instance = new TipsCall(gsonProvider.get());
    // The injector acts on an already constructed object, so this runs second.
    callProvider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    // Forwards to newCall to satisfy the raw Factory interface.
    return newCall();
  }

  public static dagger.internal.Factory<TipsCall> create(
      dagger.MembersInjector<TipsCall> callProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new TipsCallFactory(callProvider, gsonProvider);
  }
}
