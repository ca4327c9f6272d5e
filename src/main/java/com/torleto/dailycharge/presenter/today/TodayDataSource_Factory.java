/*
 * Builds a TodayDataSource on each get call from three providers, one per constructor parameter.
 * No member injection follows, because the class takes everything through its constructor.
 */
package com.torleto.dailycharge.presenter.today;

import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.model.repository.CharityRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

public final class TodayDataSource_Factory implements dagger.internal.Factory<TodayDataSource> {
    /**
     * Typed CelebrationRepository; it becomes the constructor's first argument.
     */
    private final javax.inject.Provider<CelebrationRepository> ruleEventRepositoryProvider;
    /**
     * Typed CharityRepository; it becomes the constructor's second argument.
     */
    private final javax.inject.Provider<CharityRepository> ruleRepositoryProvider;
    /**
     * Typed SessionManager; it becomes the constructor's third argument.
     */
    private final javax.inject.Provider<SessionManager> networkStatsProvider;

    public TodayDataSource_Factory(javax.inject.Provider<CelebrationRepository> ruleEventRepositoryProvider, javax.inject.Provider<CharityRepository> ruleRepositoryProvider, javax.inject.Provider<SessionManager> networkStatsProvider) {
        assert ruleEventRepositoryProvider != null;
        this.ruleEventRepositoryProvider = ruleEventRepositoryProvider;
        assert ruleRepositoryProvider != null;
        this.ruleRepositoryProvider = ruleRepositoryProvider;
        assert networkStatsProvider != null;
        this.networkStatsProvider = networkStatsProvider;
    }

    @Override
    public TodayDataSource get() {
        // Arguments follow the constructor order: celebration repository, charity repository,
        // session manager. All three types differ, so a swap would fail to compile.
        return new TodayDataSource(ruleEventRepositoryProvider.get(), ruleRepositoryProvider.get(), networkStatsProvider.get());
    }

    /**
     * Static creation point taking the same three providers in constructor order.
     */
    public static dagger.internal.Factory<TodayDataSource> create(javax.inject.Provider<CelebrationRepository> ruleEventRepositoryProvider, javax.inject.Provider<CharityRepository> ruleRepositoryProvider, javax.inject.Provider<SessionManager> networkStatsProvider) {
        return new TodayDataSource_Factory(ruleEventRepositoryProvider, ruleRepositoryProvider, networkStatsProvider);
    }
}
