/*
 * Supplies ArticleCall instances for dependency injection. Each request takes a Gson from the
 * provider, constructs a new call with it, and then runs members injection on that instance.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.google.gson.Gson;

public final class ArticleCallFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ArticleCall> callProvider;
  private final javax.inject.Provider<Gson> gsonProvider;

  public ArticleCallFactory(dagger.MembersInjector<ArticleCall> callProvider, javax.inject.Provider<Gson> gsonProvider) {
    assert callProvider != null;
    this.callProvider = callProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Nothing is cached, so every caller gets its own call object.
   */
  public ArticleCall newCall() {
    ArticleCall instance = new ArticleCall(gsonProvider.get());
    // Injection runs after construction because the members injector needs an existing instance.
    callProvider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    // Delegates so that the raw Factory interface is satisfied; the result is typed only as
    // Object.
    return newCall();
  }

  public static dagger.internal.Factory<ArticleCall> create(
      dagger.MembersInjector<ArticleCall> callProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new ArticleCallFactory(callProvider, gsonProvider);
  }
}
