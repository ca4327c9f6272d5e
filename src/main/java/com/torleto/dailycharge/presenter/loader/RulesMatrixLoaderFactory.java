/*
 * Creates RulesMatrixLoader instances: each get constructs a loader from the API service, Gson and
 * mapper providers, with no repository provider because the loader keeps no repository, then runs
 * the members injector so the rule-task fields are set before the loader is returned.
 */
package com.torleto.dailycharge.presenter.loader;

import com.torleto.dailycharge.presenter.bundle.ApiService;
import com.torleto.dailycharge.presenter.network.call.fetch.RulesMatrixCall;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RulesMatrixLoaderFactory implements Factory<RulesMatrixLoader> {

    /**
     * Must fill the loader's rule-task fields, since its store step dereferences all six of them.
     */
    private final MembersInjector<RulesMatrixLoader> loaderInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<RulesMatrixCall> callProvider;

    public RulesMatrixLoaderFactory(MembersInjector<RulesMatrixLoader> loaderInjector, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<RulesMatrixCall> callProvider) {
        // Null checks run only with assertions enabled; a null provider otherwise fails at the
        // first newLoader call.
        assert loaderInjector != null;
        this.loaderInjector = loaderInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert callProvider != null;
        this.callProvider = callProvider;
    }

    public static Factory<RulesMatrixLoader> create(MembersInjector<RulesMatrixLoader> loaderInjector, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<RulesMatrixCall> callProvider) {
        return new RulesMatrixLoaderFactory(loaderInjector, apiServiceProvider, gsonProvider, callProvider);
    }

    public RulesMatrixLoader newLoader() {
        RulesMatrixLoader loader = new RulesMatrixLoader(apiServiceProvider.get(), gsonProvider.get(), callProvider.get());
        // Injecting before the return means a caller receives the loader with its rule-task fields
        // already set by the supplied injector.
        loaderInjector.injectMembers(loader);
        return loader;
    }

    @Override
    public RulesMatrixLoader get() {
        return newLoader();
    }
}
