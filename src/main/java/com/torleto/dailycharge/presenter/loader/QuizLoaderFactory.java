/*
 * Produces QuizLoader instances for injection. Every get draws the API service, Gson, survey-quiz
 * repository and SurveyQuizzesCall mapper from their providers, builds a QuizLoader, then passes
 * it through the members injector before returning it. A new loader is created on every call.
 */
package com.torleto.dailycharge.presenter.loader;

import com.torleto.dailycharge.model.repository.SurveyQuizRepository;
import com.torleto.dailycharge.presenter.bundle.ApiService;
import com.torleto.dailycharge.presenter.network.call.fetch.SurveyQuizzesCall;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuizLoaderFactory implements Factory<QuizLoader> {

    /**
     * Applied to each loader after its constructor, so injected fields are set by the time the
     * loader is handed out.
     */
    private final MembersInjector<QuizLoader> loaderInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<SurveyQuizRepository> repositoryProvider;
    private final Provider<SurveyQuizzesCall> callProvider;

    /**
     * Each assert checks one argument for null, but only when assertions are enabled; otherwise a
     * null provider is kept and fails at the first newLoader call.
     */
    public QuizLoaderFactory(MembersInjector<QuizLoader> loaderInjector, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<SurveyQuizRepository> repositoryProvider, Provider<SurveyQuizzesCall> callProvider) {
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
     * A static wrapper over the constructor that returns the factory by its interface type.
     */
    public static Factory<QuizLoader> create(MembersInjector<QuizLoader> loaderInjector, Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider, Provider<SurveyQuizRepository> repositoryProvider, Provider<SurveyQuizzesCall> callProvider) {
        return new QuizLoaderFactory(loaderInjector, apiServiceProvider, gsonProvider, repositoryProvider, callProvider);
    }

    public QuizLoader newLoader() {
        // Construction precedes injection because the injector needs an instance to write into.
        QuizLoader loader = new QuizLoader(apiServiceProvider.get(), gsonProvider.get(), repositoryProvider.get(), callProvider.get());
        loaderInjector.injectMembers(loader);
        return loader;
    }

    @Override
    public QuizLoader get() {
        return newLoader();
    }
}
