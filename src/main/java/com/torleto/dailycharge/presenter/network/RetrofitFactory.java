/*
 * Builds the Retrofit instance by taking an EndpointConfig, an OkHttpClient and a Gson from its
 * providers and passing them to NetworkModule.buildRetrofit. Which client carries the API calls,
 * the default one or the pinned one, depends on which OkHttpClient provider the graph wires in
 * here.
 */
package com.torleto.dailycharge.presenter.network;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

public final class RetrofitFactory implements dagger.internal.Factory {
    private final NetworkModule module;
    private final javax.inject.Provider<EndpointConfig> endpointProvider;
    /**
     * Every Retrofit call runs through the client this returns, including its SSL and pinning
     * settings or the lack of them.
     */
    private final javax.inject.Provider<OkHttpClient> clientProvider;
    private final javax.inject.Provider<Gson> gsonProvider;

    public RetrofitFactory(NetworkModule module,
            javax.inject.Provider<EndpointConfig> endpointProvider,
            javax.inject.Provider<OkHttpClient> clientProvider,
            javax.inject.Provider<Gson> gsonProvider) {
        assert module != null;
        this.module = module;
        assert endpointProvider != null;
        this.endpointProvider = endpointProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static dagger.internal.Factory<retrofit2.Retrofit> create(NetworkModule module,
            javax.inject.Provider<EndpointConfig> endpointProvider,
            javax.inject.Provider<OkHttpClient> clientProvider,
            javax.inject.Provider<Gson> gsonProvider) {
        return new RetrofitFactory(module, endpointProvider, clientProvider, gsonProvider);
    }

    /**
     * The three providers are read on each call and buildRetrofit starts a new builder, so each
     * get returns a separate Retrofit.
     */
    public retrofit2.Retrofit get() {
        retrofit2.Retrofit retrofit = module.buildRetrofit(
                endpointProvider.get(),
                clientProvider.get(),
                gsonProvider.get());
        // A null Retrofit is turned into an immediate NullPointerException at this binding.
        if (retrofit == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return retrofit;
    }
}
