/*
 * Builds a new RefillTrackProvider on each get call, passing it the RefillTrackRepository the
 * supplied provider returns at that moment.
 */
package com.torleto.dailycharge.presenter.today;

import com.torleto.dailycharge.model.repository.RefillTrackRepository;

public final class RefillTrackProvider_Factory implements dagger.internal.Factory<RefillTrackProvider> {
    private final javax.inject.Provider<RefillTrackRepository> refillRepositoryProvider;

    public RefillTrackProvider_Factory(javax.inject.Provider<RefillTrackRepository> refillRepositoryProvider) {
        assert refillRepositoryProvider != null;
        this.refillRepositoryProvider = refillRepositoryProvider;
    }

    @Override
    public RefillTrackProvider get() {
        // Nothing is cached, so every call yields a separate RefillTrackProvider bound to whatever
        // repository the provider hands out.
        return new RefillTrackProvider(refillRepositoryProvider.get());
    }

    /**
     * Static creation point matching the constructor, returned as the Factory interface type.
     */
    public static dagger.internal.Factory<RefillTrackProvider> create(javax.inject.Provider<RefillTrackRepository> refillRepositoryProvider) {
        return new RefillTrackProvider_Factory(refillRepositoryProvider);
    }
}
