/*
 * Creates ResetPresenter instances from one CharityRepository provider, building a new presenter
 * on every get; unlike the loader factories it runs no members injector.
 */
package com.torleto.dailycharge.presenter.loader;

import com.torleto.dailycharge.model.repository.CharityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResetPresenterFactory implements Factory<ResetPresenter> {
    private final Provider<CharityRepository> managerProvider;

    public ResetPresenterFactory(Provider<CharityRepository> managerProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails at the first
        // get.
        assert managerProvider != null;
        this.managerProvider = managerProvider;
    }

    public static Factory<ResetPresenter> create(Provider<CharityRepository> managerProvider) {
        return new ResetPresenterFactory(managerProvider);
    }

    public ResetPresenter newPresenter() {
        return new ResetPresenter(managerProvider.get());
    }

    @Override
    public ResetPresenter get() {
        return newPresenter();
    }
}
