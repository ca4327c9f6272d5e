/*
 * Creates FolderLoader objects on demand. Each get pulls the API service, Gson, folder repository
 * and folder mapper from their providers, constructs a FolderLoader with them, and runs the
 * members injector over it before returning. Nothing is cached, so each call yields a new loader.
 */
package com.torleto.dailycharge.presenter.loader;

import com.torleto.dailycharge.model.repository.ContentFolderRepository;
import com.torleto.dailycharge.presenter.bundle.ApiService;
import com.torleto.dailycharge.presenter.network.call.fetch.ContentFoldersCall;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FolderLoaderFactory implements Factory<FolderLoader> {
    /**
     * Runs on each new loader right after construction, so whatever it sets is present when
     * newLoader returns.
     */
    private final MembersInjector<FolderLoader> loaderInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<ContentFolderRepository> repositoryProvider;
    private final Provider<ContentFoldersCall> callProvider;

    /**
     * The null checks only execute with assertions enabled; without them a null provider is
     * accepted here and fails later, when newLoader calls get on it.
     */
    public FolderLoaderFactory(MembersInjector<FolderLoader> loaderInjector, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<ContentFolderRepository> repositoryProvider, Provider<ContentFoldersCall> callProvider) {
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
     * Only forwards to the constructor, giving callers the instance typed as a plain Factory.
     */
    public static Factory<FolderLoader> create(MembersInjector<FolderLoader> loaderInjector, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<ContentFolderRepository> repositoryProvider, Provider<ContentFoldersCall> callProvider) {
        return new FolderLoaderFactory(loaderInjector, apiServiceProvider, gsonProvider, repositoryProvider, callProvider);
    }

    public FolderLoader newLoader() {
        // The loader must exist before its members can be injected, which fixes the
        // construct-then-inject order.
        FolderLoader loader = new FolderLoader(apiServiceProvider.get(), gsonProvider.get(), repositoryProvider.get(), callProvider.get());
        loaderInjector.injectMembers(loader);
        return loader;
    }

    @Override
    public FolderLoader get() {
        return newLoader();
    }
}
