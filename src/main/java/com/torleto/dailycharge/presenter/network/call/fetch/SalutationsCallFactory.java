/*
 * Supplies SalutationsCall instances for dependency injection. Each request takes a Gson from the
 * provider, builds a new call, and then runs members injection on it before handing it to the
 * caller.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.google.gson.Gson;

public final class SalutationsCallFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<SalutationsCall> callProvider;
  private final javax.inject.Provider<Gson> gsonProvider;

  public SalutationsCallFactory(
      dagger.MembersInjector<SalutationsCall> callProvider, javax.inject.Provider<Gson> gsonProvider) {
    assert callProvider != null;
    this.callProvider = callProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * No instance is cached, so separate callers get separate call objects.
   */
  public SalutationsCall newCall() {
    SalutationsCall instance = new SalutationsCall(gsonProvider.get());
    // This step must follow construction because the injector fills in an existing object.
    callProvider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    // Delegates to satisfy the raw Factory interface, so callers receive an Object.
    return newCall();
  }

  public static dagger.internal.Factory<SalutationsCall> create(
      dagger.MembersInjector<SalutationsCall> callProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new SalutationsCallFactory(callProvider, gsonProvider);
  }
}
