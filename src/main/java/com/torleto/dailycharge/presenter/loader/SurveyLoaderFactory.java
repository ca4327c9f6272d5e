/*
 * Builds SurveyLoader instances for dependency injection. Each get obtains the API service, Gson,
 * survey-quiz repository and SurveyQuizzesCall mapper from their providers, passes them to a new
 * SurveyLoader, and runs the members injector on it before returning. A fresh loader is created on
 * every call, none is kept.
 */
package com.torleto.dailycharge.presenter.loader;

import com.torleto.dailycharge.model.repository.SurveyQuizRepository;
import com.torleto.dailycharge.presenter.bundle.ApiService;
import com.torleto.dailycharge.presenter.network.call.fetch.SurveyQuizzesCall;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SurveyLoaderFactory implements Factory<SurveyLoader> {

    /**
     * Invoked on each loader after construction, so its injected fields exist before the loader
     * leaves newLoader.
     */
    private final MembersInjector<SurveyLoader> loaderInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<SurveyQuizRepository> repositoryProvider;
    private final Provider<SurveyQuizzesCall> callProvider;

    /**
     * Each argument is asserted non-null, but asserts only run with assertions enabled; otherwise
     * a null provider is accepted and fails at the first newLoader call.
     */
    public SurveyLoaderFactory(
            MembersInjector<SurveyLoader> loaderInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<Gson> gsonProvider,
            Provider<SurveyQuizRepository> repositoryProvider,
            Provider<SurveyQuizzesCall> callProvider) {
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
     * Static wrapper over the constructor that returns the factory as its Factory interface.
     */
    public static Factory<SurveyLoader> create(
            MembersInjector<SurveyLoader> loaderInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<Gson> gsonProvider,
            Provider<SurveyQuizRepository> repositoryProvider,
            Provider<SurveyQuizzesCall> callProvider) {
        return new SurveyLoaderFactory(loaderInjector, apiServiceProvider, gsonProvider, repositoryProvider, callProvider);
    }

    public SurveyLoader newLoader() {
        // Construction must come before injection, since the injector works on an existing
        // SurveyLoader.
        SurveyLoader loader = new SurveyLoader(apiServiceProvider.get(), gsonProvider.get(), repositoryProvider.get(), callProvider.get());
        loaderInjector.injectMembers(loader);
        return loader;
    }

    @Override
    public SurveyLoader get() {
        return newLoader();
    }
}
