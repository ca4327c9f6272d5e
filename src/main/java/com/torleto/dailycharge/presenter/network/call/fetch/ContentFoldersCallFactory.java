/*
 * Supplies ContentFoldersCall instances for dependency injection. Each request pulls a Gson from
 * the provider, builds a new call around it, and then applies members injection before handing it
 * out.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.google.gson.Gson;

public final class ContentFoldersCallFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ContentFoldersCall> callProvider;
  private final javax.inject.Provider<Gson> gsonProvider;

  public ContentFoldersCallFactory(
      dagger.MembersInjector<ContentFoldersCall> callProvider, javax.inject.Provider<Gson> gsonProvider) {
    assert callProvider != null;
    this.callProvider = callProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Every call returns a separate instance, so callers never share parse state.
   */
  public ContentFoldersCall newCall() {
    ContentFoldersCall instance = new ContentFoldersCall(gsonProvider.get());
    // The members injector works only on an already built object, so it must run after
    // construction.
    callProvider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    // Bridges the raw Factory interface to newCall, which loses the static type.
    return newCall();
  }

  public static dagger.internal.Factory<ContentFoldersCall> create(
      dagger.MembersInjector<ContentFoldersCall> callProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new ContentFoldersCallFactory(callProvider, gsonProvider);
  }
}
