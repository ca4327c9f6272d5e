/*
 * Creates TipLoader instances on request. Each get reads the API service, Gson, tip repository and
 * TipsCall mapper from their providers, constructs a TipLoader, and applies the members injector
 * before returning it. Nothing is cached, so each call yields a separate loader.
 */
package com.torleto.dailycharge.presenter.loader;

import com.torleto.dailycharge.model.repository.TipRepository;
import com.torleto.dailycharge.presenter.bundle.ApiService;
import com.torleto.dailycharge.presenter.network.call.fetch.TipsCall;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TipLoaderFactory implements Factory<TipLoader> {
    /**
     * Applied to every new loader after its constructor, so injected fields are set before the
     * loader is handed out.
     */
    private final MembersInjector<TipLoader> loaderInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<TipRepository> repositoryProvider;
    private final Provider<TipsCall> callProvider;

    /**
     * These asserts check for null only with assertions enabled; otherwise a null provider is kept
     * and fails when newLoader first calls get.
     */
    public TipLoaderFactory(MembersInjector<TipLoader> loaderInjector, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<TipRepository> repositoryProvider, Provider<TipsCall> callProvider) {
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
     * Just wraps the constructor, typed as a Factory.
     */
    public static Factory<TipLoader> create(MembersInjector<TipLoader> loaderInjector, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<TipRepository> repositoryProvider, Provider<TipsCall> callProvider) {
        return new TipLoaderFactory(loaderInjector, apiServiceProvider, gsonProvider, repositoryProvider, callProvider);
    }

    public TipLoader newLoader() {
        // Built before injection because the injector needs an existing TipLoader.
        TipLoader loader = new TipLoader(apiServiceProvider.get(), gsonProvider.get(), repositoryProvider.get(), callProvider.get());
        loaderInjector.injectMembers(loader);
        return loader;
    }

    @Override
    public TipLoader get() {
        return newLoader();
    }
}
