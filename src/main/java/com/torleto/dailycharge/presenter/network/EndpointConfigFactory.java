/*
 * Builds an EndpointConfig by passing the Resources from its provider to
 * NetworkModule.provideEndpointConfig. A new config is created on every get call.
 */
package com.torleto.dailycharge.presenter.network;

import android.content.res.Resources;

public final class EndpointConfigFactory implements dagger.internal.Factory {
    private final NetworkModule module;
    private final javax.inject.Provider<Resources> resourcesProvider;

    public EndpointConfigFactory(NetworkModule module,
            javax.inject.Provider<Resources> resourcesProvider) {
        assert module != null;
        this.module = module;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    public static dagger.internal.Factory<EndpointConfig> create(NetworkModule module,
            javax.inject.Provider<Resources> resourcesProvider) {
        return new EndpointConfigFactory(module, resourcesProvider);
    }

    /**
     * Resources are fetched on each call, so each config wraps whatever the provider returns at
     * that moment.
     */
    public EndpointConfig get() {
        EndpointConfig endpointConfig = module.provideEndpointConfig(resourcesProvider.get());
        // A null from the module is reported right here as a NullPointerException instead of
        // reaching the code that uses the config.
        if (endpointConfig == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return endpointConfig;
    }
}
