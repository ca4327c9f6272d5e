package com.torleto.dailycharge.presenter.network;

import d.w;

public final class ConfiguredOkHttpClientFactory implements b.a.a_2 {
    private final NetworkModule module;
    private final javax.a.a_2<EndpointConfig> endpointProvider;

    public ConfiguredOkHttpClientFactory(NetworkModule module,
            javax.a.a_2<EndpointConfig> endpointProvider) {
        assert module != null;
        this.module = module;
        assert endpointProvider != null;
        this.endpointProvider = endpointProvider;
    }

    public static b.a.a_2<w> create(NetworkModule module,
            javax.a.a_2<EndpointConfig> endpointProvider) {
        return new ConfiguredOkHttpClientFactory(module, endpointProvider);
    }

    /**
     * Calls provideRetrofit, so each get() reloads the trust store and builds a new pinned client.
     * A null result throws NullPointerException.
     */
    public w get() {
        w retrofit = module.provideRetrofit(endpointProvider.b());
        if (retrofit == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return retrofit;
    }

    @Override
    public Object b() {
        return get();
    }
}
