package com.torleto.dailycharge.presenter.network.call.fetch;

import com.google.gson.Gson;

/**
 * Builds a new ContentFoldersCall on every request, so no instance is shared.
 */
public final class ContentFoldersCallFactory implements b.a.a_2 {
  private final b.a_2<ContentFoldersCall> callProvider;
  private final javax.a.a_2<Gson> gsonProvider;

  public ContentFoldersCallFactory(
      b.a_2<ContentFoldersCall> callProvider, javax.a.a_2<Gson> gsonProvider) {
    // Asserts run only with assertions enabled; otherwise null providers pass through.
    assert callProvider != null;
    this.callProvider = callProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public ContentFoldersCall newCall() {
    ContentFoldersCall instance = new ContentFoldersCall(gsonProvider.b());
    // The new instance goes to callProvider before it is returned.
    callProvider.a(instance);
    return instance;
  }

  @Override
  public Object b() {
    return newCall();
  }

  public static b.a.a_2<ContentFoldersCall> create(
      b.a_2<ContentFoldersCall> callProvider, javax.a.a_2<Gson> gsonProvider) {
    return new ContentFoldersCallFactory(callProvider, gsonProvider);
  }
}
