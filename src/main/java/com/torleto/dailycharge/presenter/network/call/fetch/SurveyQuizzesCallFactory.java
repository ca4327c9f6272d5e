/*
 * Supplies SurveyQuizzesCall instances for dependency injection. Each request pulls a Gson from
 * the provider, constructs a new call around it, and then applies members injection to that
 * instance before returning it.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.google.gson.Gson;

public final class SurveyQuizzesCallFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<SurveyQuizzesCall> callProvider;
  private final javax.inject.Provider<Gson> gsonProvider;

  public SurveyQuizzesCallFactory(
      dagger.MembersInjector<SurveyQuizzesCall> callProvider, javax.inject.Provider<Gson> gsonProvider) {
    assert callProvider != null;
    this.callProvider = callProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Every invocation builds a new object, so no state carries over between callers.
   */
  public SurveyQuizzesCall newCall() {
    SurveyQuizzesCall instance = new SurveyQuizzesCall(gsonProvider.get());
    // Injection can only fill an instance that already exists, so it follows the constructor.
    callProvider.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    // Bridges the raw Factory interface to newCall, which drops the static type to Object.
    return newCall();
  }

  public static dagger.internal.Factory<SurveyQuizzesCall> create(
      dagger.MembersInjector<SurveyQuizzesCall> callProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new SurveyQuizzesCallFactory(callProvider, gsonProvider);
  }
}
