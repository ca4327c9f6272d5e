/*
 * Fills the four protected fields of any BaseService subclass from four providers, one provider
 * per field. The constructor keeps the providers, and each injectMembers call asks every provider
 * for a value again. Whether that value is a shared object or a new one depends on the provider.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseServiceMembersInjector implements MembersInjector<BaseService> {
  private final Provider<DailyChargeService> clientProvider;
  private final Provider<RequestSigner> cacheProvider;
  private final Provider<SessionManager> serializerProvider;
  private final Provider<Gson> gsonProvider;

  public BaseServiceMembersInjector(final Provider<DailyChargeService> clientProvider, final Provider<RequestSigner> cacheProvider, final Provider<SessionManager> serializerProvider, final Provider<Gson> gsonProvider) {
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert serializerProvider != null;
    this.serializerProvider = serializerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<BaseService> create(final Provider<DailyChargeService> clientProvider, final Provider<RequestSigner> cacheProvider, final Provider<SessionManager> serializerProvider, final Provider<Gson> gsonProvider) {
    return new BaseServiceMembersInjector(clientProvider, cacheProvider, serializerProvider, gsonProvider);
  }

  @Override
  public final void injectMembers(final BaseService instance) {
    // A null instance fails at once with a clear message, rather than with a bare
    // NullPointerException on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in a fixed order, client, cache, serializer, then gson; if a provider throws,
    // the fields after it stay unset.
    instance.client = clientProvider.get();
    instance.cache = cacheProvider.get();
    instance.serializer = serializerProvider.get();
    instance.gson = gsonProvider.get();

  }
}
