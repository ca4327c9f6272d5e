package com.torleto.dailycharge.presenter.network.call.fetch;

import com.google.gson.Gson;

/**
 * Builds a new RulesMatrixCall on every request.
 */
public final class RulesMatrixCallFactory implements b.a.a_2 {
  private final b.a_2<RulesMatrixCall> callProvider;
  private final javax.a.a_2<Gson> gsonProvider;

  public RulesMatrixCallFactory(
      b.a_2<RulesMatrixCall> callProvider, javax.a.a_2<Gson> gsonProvider) {
    // Checked only when assertions are enabled; otherwise null is stored as given.
    assert callProvider != null;
    this.callProvider = callProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public RulesMatrixCall newCall() {
    RulesMatrixCall instance = new RulesMatrixCall(gsonProvider.b());
    // Every instance passes through callProvider before the caller gets it.
    callProvider.a(instance);
    return instance;
  }

  @Override
  public Object b() {
    return newCall();
  }

  public static b.a.a_2<RulesMatrixCall> create(
      b.a_2<RulesMatrixCall> callProvider, javax.a.a_2<Gson> gsonProvider) {
    return new RulesMatrixCallFactory(callProvider, gsonProvider);
  }
}
