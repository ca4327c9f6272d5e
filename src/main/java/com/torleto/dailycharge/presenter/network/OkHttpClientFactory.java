/*
 * Supplies the plain OkHttpClient from NetworkModule.provideHttpClient, with no custom SSL or
 * pinning, building a new one on every get call.
 */
package com.torleto.dailycharge.presenter.network;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements dagger.internal.Factory {
    private final NetworkModule module;

    public OkHttpClientFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<OkHttpClient> create(NetworkModule module) {
        return new OkHttpClientFactory(module);
    }

    public OkHttpClient get() {
        OkHttpClient okHttpClient = module.provideHttpClient();
        // A null client is reported here as a NullPointerException rather than at the first
        // request.
        if (okHttpClient == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return okHttpClient;
    }
}
