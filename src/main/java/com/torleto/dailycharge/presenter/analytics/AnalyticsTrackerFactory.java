/*
 * Dagger factory that builds a new AnalyticsTracker from the provided Application on each get
 * call; nothing is cached here.
 */
package com.torleto.dailycharge.presenter.analytics;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
    private final Provider<Application> provider;

    public AnalyticsTrackerFactory(Provider<Application> provider) {
        // The assert only runs with assertions enabled; otherwise a null provider fails later, in
        // get.
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<AnalyticsTracker> create(Provider<Application> provider) {
        return new AnalyticsTrackerFactory(provider);
    }

    @Override
    public AnalyticsTracker get() {
        return new AnalyticsTracker(provider.get());
    }
}
