/*
 * Dagger members injector that sets a Fetcher's client and connection checker from the two
 * providers it was built with.
 */
package com.torleto.dailycharge.presenter.network.download;

import com.torleto.dailycharge.presenter.network.NetworkConnectivity;

import dagger.MembersInjector;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class FetcherMembersInjector implements MembersInjector<Fetcher> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<NetworkConnectivity> checkerProvider;

  public FetcherMembersInjector(
      Provider<OkHttpClient> clientProvider, Provider<NetworkConnectivity> checkerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up at
    // injection time.
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert checkerProvider != null;
    this.checkerProvider = checkerProvider;
  }

  @Override
  public void injectMembers(Fetcher instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether Fetchers share one client depends on how
    // those providers are scoped.
    instance.client = clientProvider.get();
    instance.connectionChecker = checkerProvider.get();
  }

  public static MembersInjector<Fetcher> create(
      Provider<OkHttpClient> clientProvider, Provider<NetworkConnectivity> checkerProvider) {
    return new FetcherMembersInjector(clientProvider, checkerProvider);
  }
}
