package com.torleto.dailycharge.presenter.network;

import android.content.res.Resources;

/**
 * Produces a new EndpointConfig from the module on every get(). Nothing is cached here.
 */
public final class EndpointConfigFactory implements b.a.a_2 {
    private final NetworkModule module;
    private final javax.a.a_2<Resources> resourcesProvider;

    public EndpointConfigFactory(NetworkModule module,
            javax.a.a_2<Resources> resourcesProvider) {
        assert module != null;
        this.module = module;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    public static b.a.a_2<EndpointConfig> create(NetworkModule module,
            javax.a.a_2<Resources> resourcesProvider) {
        return new EndpointConfigFactory(module, resourcesProvider);
    }

    public EndpointConfig get() {
        EndpointConfig endpointConfig = module.provideEndpointConfig(resourcesProvider.b());
        // A null from the module becomes an immediate NullPointerException instead of reaching
        // callers.
        if (endpointConfig == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return endpointConfig;
    }

    /**
     * Untyped entry point that only delegates to get().
     */
    @Override
    public Object b() {
        return get();
    }
}
