package com.torleto.dailycharge.presenter.network.call.fetch;

import com.google.gson.Gson;

/**
 * Builds a new SurveyQuizzesCall on every request, so no instance is shared.
 */
public final class SurveyQuizzesCallFactory implements b.a.a_2 {
  private final b.a_2<SurveyQuizzesCall> callProvider;
  private final javax.a.a_2<Gson> gsonProvider;

  public SurveyQuizzesCallFactory(
      b.a_2<SurveyQuizzesCall> callProvider, javax.a.a_2<Gson> gsonProvider) {
    // Asserts run only with assertions enabled; otherwise a null provider is stored as given.
    assert callProvider != null;
    this.callProvider = callProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public SurveyQuizzesCall newCall() {
    SurveyQuizzesCall instance = new SurveyQuizzesCall(gsonProvider.b());
    // The new instance goes to callProvider before it is returned.
    callProvider.a(instance);
    return instance;
  }

  @Override
  public Object b() {
    return newCall();
  }

  public static b.a.a_2<SurveyQuizzesCall> create(
      b.a_2<SurveyQuizzesCall> callProvider, javax.a.a_2<Gson> gsonProvider) {
    return new SurveyQuizzesCallFactory(callProvider, gsonProvider);
  }
}
