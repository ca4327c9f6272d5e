/*
 * Supplies the OkHttpClient that NetworkModule.provideRetrofit builds from the EndpointConfig
 * returned by the provider. That is the client with the keystore-based SSL setup and certificate
 * pins.
 */
package com.torleto.dailycharge.presenter.network;

import okhttp3.OkHttpClient;

public final class ConfiguredOkHttpClientFactory implements dagger.internal.Factory {
    private final NetworkModule module;
    private final javax.inject.Provider<EndpointConfig> endpointProvider;

    public ConfiguredOkHttpClientFactory(NetworkModule module,
            javax.inject.Provider<EndpointConfig> endpointProvider) {
        assert module != null;
        this.module = module;
        assert endpointProvider != null;
        this.endpointProvider = endpointProvider;
    }

    public static dagger.internal.Factory<OkHttpClient> create(NetworkModule module,
            javax.inject.Provider<EndpointConfig> endpointProvider) {
        return new ConfiguredOkHttpClientFactory(module, endpointProvider);
    }

    /**
     * provideRetrofit starts from fresh builders, so each call returns a newly built client with
     * its own SSL context.
     */
    public OkHttpClient get() {
        OkHttpClient retrofit = module.provideRetrofit(endpointProvider.get());
        // A null result becomes an immediate NullPointerException, so a missing client is reported
        // at this binding rather than at the place that later uses it.
        if (retrofit == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return retrofit;
    }
}
