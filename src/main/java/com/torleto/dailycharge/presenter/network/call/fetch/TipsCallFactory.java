package com.torleto.dailycharge.presenter.network.call.fetch;

import com.google.gson.Gson;

/**
 * Each request yields a new TipsCall; nothing is cached.
 */
public final class TipsCallFactory implements b.a.a_2 {
  private final b.a_2<TipsCall> callProvider;
  private final javax.a.a_2<Gson> gsonProvider;

  public TipsCallFactory(b.a_2<TipsCall> callProvider, javax.a.a_2<Gson> gsonProvider) {
    // Checked only when assertions are enabled.
    assert callProvider != null;
    this.callProvider = callProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public TipsCall newCall() {
    TipsCall instance = new TipsCall(gsonProvider.b());
    // Runs on every new instance, after construction and before return.
    callProvider.a(instance);
    return instance;
  }

  @Override
  public Object b() {
    return newCall();
  }

  public static b.a.a_2<TipsCall> create(
      b.a_2<TipsCall> callProvider, javax.a.a_2<Gson> gsonProvider) {
    return new TipsCallFactory(callProvider, gsonProvider);
  }
}
