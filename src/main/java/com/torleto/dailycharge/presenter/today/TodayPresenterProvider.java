package com.torleto.dailycharge.presenter.today;

import com.torleto.dailycharge.model.repository.WelcomeMessageTimeRepository;
import com.torleto.dailycharge.presenter.AppOpenTracker;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import dagger.internal.Factory;

/**
 * Builds a new TodayMessageResolver on every get, passing the values from the session manager,
 * welcome message time repository and app open tracker providers.
 */
public final class TodayPresenterProvider implements Factory<TodayMessageResolver>
{
    private final javax.inject.Provider<SessionManager> networkStatusProvider;
    private final javax.inject.Provider<WelcomeMessageTimeRepository> welcomeProvider;
    private final javax.inject.Provider<AppOpenTracker> configProvider;

    public TodayPresenterProvider(
        javax.inject.Provider<SessionManager> networkStatusProvider,
        javax.inject.Provider<WelcomeMessageTimeRepository> welcomeProvider,
        javax.inject.Provider<AppOpenTracker> configProvider)
    {
        // These asserts only run when assertions are enabled; otherwise a null provider fails at
        // the first get call.
        assert networkStatusProvider != null;
        this.networkStatusProvider = networkStatusProvider;
        assert welcomeProvider != null;
        this.welcomeProvider = welcomeProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    public static Factory<TodayMessageResolver> create(
        javax.inject.Provider<SessionManager> networkStatusProvider,
        javax.inject.Provider<WelcomeMessageTimeRepository> welcomeProvider,
        javax.inject.Provider<AppOpenTracker> configProvider)
    {
        return new TodayPresenterProvider(networkStatusProvider, welcomeProvider, configProvider);
    }

    @Override
    public TodayMessageResolver get()
    {
        // The argument order must match the TodayMessageResolver constructor: session manager,
        // welcome message time repository, then app open tracker.
        return new TodayMessageResolver(
            networkStatusProvider.get(),
            welcomeProvider.get(),
            configProvider.get()
        );
    }
}
