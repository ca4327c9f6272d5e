package com.torleto.dailycharge.presenter.network;

import d.w;

public final class OkHttpClientFactory implements b.a.a_2 {
    private final NetworkModule module;

    public OkHttpClientFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    public static b.a.a_2<w> create(NetworkModule module) {
        return new OkHttpClientFactory(module);
    }

    /**
     * Returns the unpinned default client from provideHttpClient. A null from the module throws
     * NullPointerException.
     */
    public w get() {
        w okHttpClient = module.provideHttpClient();
        if (okHttpClient == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return okHttpClient;
    }

    @Override
    public Object b() {
        return get();
    }
}
