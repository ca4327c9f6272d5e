/*
 * Supplies RulesMatrixCall instances for dependency injection. Each request fetches a Gson from
 * the provider, constructs a new call with it, and then runs members injection on the instance
 * before returning it.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.google.gson.Gson;

public final class RulesMatrixCallFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<RulesMatrixCall> callProvider;
  private final javax.inject.Provider<Gson> gsonProvider;

  public RulesMatrixCallFactory(
      dagger.MembersInjector<RulesMatrixCall> callProvider, javax.inject.Provider<Gson> gsonProvider) {
    assert callProvider != null;
    this.callProvider = callProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Creates a fresh instance each time instead of reusing one.
   */
  public RulesMatrixCall newCall() {
    RulesMatrixCall instance = new RulesMatrixCall(gsonProvider.get());
    // Members injection needs the constructed object, so it comes second.
    callProvider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    // Implements the raw Factory contract by forwarding to newCall, so the result is typed as
    // Object.
    return newCall();
  }

  public static dagger.internal.Factory<RulesMatrixCall> create(
      dagger.MembersInjector<RulesMatrixCall> callProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new RulesMatrixCallFactory(callProvider, gsonProvider);
  }
}
