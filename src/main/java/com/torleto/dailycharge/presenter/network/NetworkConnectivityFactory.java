/*
 * Creates a NetworkConnectivity through ConnectivityModule, using the Application returned by its
 * provider. Every get call makes a new instance, and each instance looks up the connectivity
 * service again in its constructor.
 */
package com.torleto.dailycharge.presenter.network;

import android.app.Application;

public final class NetworkConnectivityFactory implements dagger.internal.Factory {
    private final ConnectivityModule module;
    private final javax.inject.Provider<Application> applicationProvider;

    public NetworkConnectivityFactory(ConnectivityModule module,
            javax.inject.Provider<Application> applicationProvider) {
        // These asserts run only with assertions enabled; otherwise a null module or provider is
        // stored and first dereferenced in get.
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static dagger.internal.Factory<NetworkConnectivity> create(ConnectivityModule module,
            javax.inject.Provider<Application> applicationProvider) {
        return new NetworkConnectivityFactory(module, applicationProvider);
    }

    public NetworkConnectivity get() {
        NetworkConnectivity networkConnectivity = module.provideNetworkConnectivity(
                applicationProvider.get());
        // A null from the module becomes an immediate NullPointerException at this binding.
        if (networkConnectivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return networkConnectivity;
    }
}
