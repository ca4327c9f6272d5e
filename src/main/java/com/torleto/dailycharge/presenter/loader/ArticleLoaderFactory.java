/*
 * Builds ArticleLoader instances through Dagger's Factory interface. Each get takes the current
 * value of each of the four providers, passes them to the ArticleLoader constructor, then runs the
 * members injector on the new loader before handing it out. No loader is cached, so every call
 * returns a distinct ArticleLoader object.
 */
package com.torleto.dailycharge.presenter.loader;

import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.presenter.bundle.ApiService;
import com.torleto.dailycharge.presenter.network.call.fetch.ArticleCall;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArticleLoaderFactory implements Factory<ArticleLoader> {
    /**
     * Applied after the constructor has run, so any fields it sets are in place before newLoader
     * returns the loader.
     */
    private final MembersInjector<ArticleLoader> loaderInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<ArticleRepository> repositoryProvider;
    private final Provider<ArticleCall> callProvider;

    /**
     * The asserts reject null arguments only when the JVM runs with assertions enabled; otherwise
     * a null provider is stored and only surfaces at the first newLoader call.
     */
    public ArticleLoaderFactory(MembersInjector<ArticleLoader> loaderInjector, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<ArticleRepository> repositoryProvider, Provider<ArticleCall> articleCallProvider) {
        assert loaderInjector != null;
        this.loaderInjector = loaderInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert articleCallProvider != null;
        this.callProvider = articleCallProvider;
    }

    /**
     * Only wraps the constructor, so callers can hold the result by its Factory interface type.
     */
    public static Factory<ArticleLoader> create(MembersInjector<ArticleLoader> loaderInjector, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<ArticleRepository> repositoryProvider, Provider<ArticleCall> callProvider) {
        return new ArticleLoaderFactory(loaderInjector, apiServiceProvider, gsonProvider, repositoryProvider, callProvider);
    }

    public ArticleLoader newLoader() {
        // Constructor arguments come first and member injection second, since the injector needs
        // an existing instance to work on.
        ArticleLoader loader = new ArticleLoader(apiServiceProvider.get(), gsonProvider.get(), repositoryProvider.get(), callProvider.get());
        loaderInjector.injectMembers(loader);
        return loader;
    }

    @Override
    public ArticleLoader get() {
        return newLoader();
    }
}
