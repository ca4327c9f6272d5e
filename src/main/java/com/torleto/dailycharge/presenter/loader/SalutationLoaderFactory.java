/*
 * Supplies SalutationLoader instances through the Factory interface. On each get it takes the API
 * service, Gson, salutation store and SalutationsCall mapper from their providers, constructs a
 * SalutationLoader, and runs the members injector on it before returning. No instance is reused,
 * so every request gets a new loader.
 */
package com.torleto.dailycharge.presenter.loader;

import com.torleto.dailycharge.model.repository.SalutationStore;
import com.torleto.dailycharge.presenter.bundle.ApiService;
import com.torleto.dailycharge.presenter.network.call.fetch.SalutationsCall;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SalutationLoaderFactory implements Factory<SalutationLoader> {
    /**
     * Runs against each freshly built loader, so whatever it injects is in place before newLoader
     * returns.
     */
    private final MembersInjector<SalutationLoader> loaderInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<SalutationStore> repositoryProvider;
    private final Provider<SalutationsCall> callProvider;

    /**
     * The assertions guard against null arguments only when enabled; with assertions off, a null
     * provider is stored and breaks the first newLoader call.
     */
    public SalutationLoaderFactory(MembersInjector<SalutationLoader> loaderInjector, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<SalutationStore> repositoryProvider, Provider<SalutationsCall> callProvider) {
        assert loaderInjector != null;
        this.loaderInjector = loaderInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert callProvider != null;
        this.callProvider = callProvider;
    }

    /**
     * Nothing more than a typed wrapper around the constructor.
     */
    public static Factory<SalutationLoader> create(MembersInjector<SalutationLoader> loaderInjector, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<SalutationStore> repositoryProvider, Provider<SalutationsCall> callProvider) {
        return new SalutationLoaderFactory(loaderInjector, apiServiceProvider, gsonProvider, repositoryProvider, callProvider);
    }

    public SalutationLoader newLoader() {
        // The loader is built first because the members injector can only act on an existing
        // instance.
        SalutationLoader loader = new SalutationLoader(apiServiceProvider.get(), gsonProvider.get(), repositoryProvider.get(), callProvider.get());
        loaderInjector.injectMembers(loader);
        return loader;
    }

    @Override
    public SalutationLoader get() {
        return newLoader();
    }
}
