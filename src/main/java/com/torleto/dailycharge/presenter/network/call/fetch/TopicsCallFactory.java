/*
 * Supplies TopicsCall instances for dependency injection. Each request fetches a Gson from the
 * provider, constructs a new call, and applies members injection to it.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.google.gson.Gson;

public final class TopicsCallFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<TopicsCall> callProvider;
  private final javax.inject.Provider<Gson> gsonProvider;

  public TopicsCallFactory(dagger.MembersInjector<TopicsCall> callProvider, javax.inject.Provider<Gson> gsonProvider) {
    assert callProvider != null;
    this.callProvider = callProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Builds a separate instance on each call instead of reusing one.
   */
  public TopicsCall newCall() {
    TopicsCall instance = new TopicsCall(gsonProvider.get());
    // Members injection needs the finished object, so it comes after construction.
    callProvider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    // Delegates so that the raw Factory interface is fulfilled.
    return newCall();
  }

  public static dagger.internal.Factory<TopicsCall> create(
      dagger.MembersInjector<TopicsCall> callProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new TopicsCallFactory(callProvider, gsonProvider);
  }
}
