/*
 * Builds a new PillPastProvider on each get call, passing it the PillTrackRepository that the
 * supplied provider returns at that moment.
 */
package com.torleto.dailycharge.presenter.today;

import com.torleto.dailycharge.model.repository.PillTrackRepository;

public final class PillPastProvider_Factory implements dagger.internal.Factory<PillPastProvider> {
    private final javax.inject.Provider<PillTrackRepository> pillTrackRepositoryProvider;

    public PillPastProvider_Factory(javax.inject.Provider<PillTrackRepository> pillTrackRepositoryProvider) {
        assert pillTrackRepositoryProvider != null;
        this.pillTrackRepositoryProvider = pillTrackRepositoryProvider;
    }

    @Override
    public PillPastProvider get() {
        // Nothing is cached here, so two get calls yield two distinct PillPastProvider objects.
        return new PillPastProvider(pillTrackRepositoryProvider.get());
    }

    /**
     * Static creation point, the same as the constructor but typed as the Factory interface.
     */
    public static dagger.internal.Factory<PillPastProvider> create(javax.inject.Provider<PillTrackRepository> pillTrackRepositoryProvider) {
        return new PillPastProvider_Factory(pillTrackRepositoryProvider);
    }
}
