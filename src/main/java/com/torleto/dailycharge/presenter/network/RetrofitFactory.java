package com.torleto.dailycharge.presenter.network;

import com.google.gson.Gson;

import d.w;

/**
 * Combines the endpoint config, the client and Gson through buildRetrofit.
 */
public final class RetrofitFactory implements b.a.a_2 {
    private final NetworkModule module;
    private final javax.a.a_2<EndpointConfig> endpointProvider;
    private final javax.a.a_2<w> clientProvider;
    private final javax.a.a_2<Gson> gsonProvider;

    public RetrofitFactory(NetworkModule module,
            javax.a.a_2<EndpointConfig> endpointProvider,
            javax.a.a_2<w> clientProvider,
            javax.a.a_2<Gson> gsonProvider) {
        assert module != null;
        this.module = module;
        assert endpointProvider != null;
        this.endpointProvider = endpointProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    public static b.a.a_2<f.l> create(NetworkModule module,
            javax.a.a_2<EndpointConfig> endpointProvider,
            javax.a.a_2<w> clientProvider,
            javax.a.a_2<Gson> gsonProvider) {
        return new RetrofitFactory(module, endpointProvider, clientProvider, gsonProvider);
    }

    /**
     * Each call asks all three providers afresh, so whether instances are shared depends on those
     * providers. A null result throws NullPointerException here rather than reaching callers.
     */
    public f.l get() {
        f.l retrofit = module.buildRetrofit(
                endpointProvider.b(),
                clientProvider.b(),
                gsonProvider.b());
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
