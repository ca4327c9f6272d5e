package com.torleto.dailycharge.presenter.network;

import android.app.Application;

public final class NetworkConnectivityFactory implements b.a.a_2 {
    private final ConnectivityModule module;
    private final javax.a.a_2<Application> applicationProvider;

    public NetworkConnectivityFactory(ConnectivityModule module,
            javax.a.a_2<Application> applicationProvider) {
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static b.a.a_2<NetworkConnectivity> create(ConnectivityModule module,
            javax.a.a_2<Application> applicationProvider) {
        return new NetworkConnectivityFactory(module, applicationProvider);
    }

    /**
     * Each get() builds a new NetworkConnectivity from the application. A null from the module
     * throws NullPointerException instead of reaching callers.
     */
    public NetworkConnectivity get() {
        NetworkConnectivity networkConnectivity = module.provideNetworkConnectivity(
                applicationProvider.b());
        if (networkConnectivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return networkConnectivity;
    }

    /**
     * Untyped entry point that only delegates to get().
     */
    @Override
    public Object b() {
        return get();
    }
}
