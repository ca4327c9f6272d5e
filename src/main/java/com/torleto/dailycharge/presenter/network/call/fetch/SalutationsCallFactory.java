package com.torleto.dailycharge.presenter.network.call.fetch;

import com.google.gson.Gson;

/**
 * Creates a new SalutationsCall per request, built with the current Gson.
 */
public final class SalutationsCallFactory implements b.a.a_2 {
  private final b.a_2<SalutationsCall> callProvider;
  private final javax.a.a_2<Gson> gsonProvider;

  public SalutationsCallFactory(
      b.a_2<SalutationsCall> callProvider, javax.a.a_2<Gson> gsonProvider) {
    // Checked only when assertions are enabled; otherwise null is stored.
    assert callProvider != null;
    this.callProvider = callProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public SalutationsCall newCall() {
    SalutationsCall instance = new SalutationsCall(gsonProvider.b());
    // Runs after construction and before the instance is returned.
    callProvider.a(instance);
    return instance;
  }

  @Override
  public Object b() {
    return newCall();
  }

  public static b.a.a_2<SalutationsCall> create(
      b.a_2<SalutationsCall> callProvider, javax.a.a_2<Gson> gsonProvider) {
    return new SalutationsCallFactory(callProvider, gsonProvider);
  }
}
