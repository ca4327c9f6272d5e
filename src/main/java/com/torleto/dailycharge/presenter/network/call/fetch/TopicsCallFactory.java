package com.torleto.dailycharge.presenter.network.call.fetch;

import com.google.gson.Gson;

/**
 * Each request yields a new TopicsCall built with the current Gson.
 */
public final class TopicsCallFactory implements b.a.a_2 {
  private final b.a_2<TopicsCall> callProvider;
  private final javax.a.a_2<Gson> gsonProvider;

  public TopicsCallFactory(b.a_2<TopicsCall> callProvider, javax.a.a_2<Gson> gsonProvider) {
    // Checked only when assertions are enabled; null is otherwise accepted.
    assert callProvider != null;
    this.callProvider = callProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public TopicsCall newCall() {
    TopicsCall instance = new TopicsCall(gsonProvider.b());
    // Every instance goes through callProvider before the caller gets it.
    callProvider.a(instance);
    return instance;
  }

  @Override
  public Object b() {
    return newCall();
  }

  public static b.a.a_2<TopicsCall> create(
      b.a_2<TopicsCall> callProvider, javax.a.a_2<Gson> gsonProvider) {
    return new TopicsCallFactory(callProvider, gsonProvider);
  }
}
