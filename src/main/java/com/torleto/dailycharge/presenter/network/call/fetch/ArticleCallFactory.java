package com.torleto.dailycharge.presenter.network.call.fetch;

import com.google.gson.Gson;

/**
 * Creates a new ArticleCall per request.
 */
public final class ArticleCallFactory implements b.a.a_2 {
  private final b.a_2<ArticleCall> callProvider;
  private final javax.a.a_2<Gson> gsonProvider;

  public ArticleCallFactory(b.a_2<ArticleCall> callProvider, javax.a.a_2<Gson> gsonProvider) {
    // Checked only when assertions are enabled; null is otherwise stored.
    assert callProvider != null;
    this.callProvider = callProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public ArticleCall newCall() {
    ArticleCall instance = new ArticleCall(gsonProvider.b());
    // Runs after construction and before the instance is returned.
    callProvider.a(instance);
    return instance;
  }

  @Override
  public Object b() {
    return newCall();
  }

  public static b.a.a_2<ArticleCall> create(
      b.a_2<ArticleCall> callProvider, javax.a.a_2<Gson> gsonProvider) {
    return new ArticleCallFactory(callProvider, gsonProvider);
  }
}
