/*
 * Builds a SalutationPresenter through its four-argument constructor, drawing one object from each
 * provider on every get call. No member injection follows, because the presenter receives all its
 * dependencies as final constructor parameters.
 */
package com.torleto.dailycharge.presenter.today;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.model.repository.SalutationStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.rules.RuleEventRecorder;

public final class SalutationPresenter_Factory implements dagger.internal.Factory<SalutationPresenter> {
    /**
     * Typed SessionManager; the presenter reads login day counts from it to decide when to rotate
     * the salutation.
     */
    private final javax.inject.Provider<SessionManager> networkStatsProvider;
    private final javax.inject.Provider<RuleEventStore> ruleEventRepositoryProvider;
    /**
     * Typed RuleEventRecorder; the presenter uses it to record which salutation position was last
     * displayed.
     */
    private final javax.inject.Provider<RuleEventRecorder> eventRecorderProvider;
    private final javax.inject.Provider<SalutationStore> salutationRepositoryProvider;

    public SalutationPresenter_Factory(javax.inject.Provider<SessionManager> networkStatsProvider, javax.inject.Provider<RuleEventStore> ruleEventRepositoryProvider, javax.inject.Provider<RuleEventRecorder> eventRecorderProvider, javax.inject.Provider<SalutationStore> salutationRepositoryProvider) {
        assert networkStatsProvider != null;
        this.networkStatsProvider = networkStatsProvider;
        assert ruleEventRepositoryProvider != null;
        this.ruleEventRepositoryProvider = ruleEventRepositoryProvider;
        assert eventRecorderProvider != null;
        this.eventRecorderProvider = eventRecorderProvider;
        assert salutationRepositoryProvider != null;
        this.salutationRepositoryProvider = salutationRepositoryProvider;
    }

    @Override
    public SalutationPresenter get() {
        // Arguments follow the constructor order: SessionManager, RuleEventStore,
        // RuleEventRecorder, SalutationStore. All four types differ, so swapping two of them fails
        // to compile rather than miswiring silently.
        return new SalutationPresenter(networkStatsProvider.get(), ruleEventRepositoryProvider.get(), eventRecorderProvider.get(), salutationRepositoryProvider.get());
    }

    /**
     * Static creation point taking the same four providers in the same order as the constructor.
     */
    public static dagger.internal.Factory<SalutationPresenter> create(javax.inject.Provider<SessionManager> networkStatsProvider, javax.inject.Provider<RuleEventStore> ruleEventRepositoryProvider, javax.inject.Provider<RuleEventRecorder> eventRecorderProvider, javax.inject.Provider<SalutationStore> salutationRepositoryProvider) {
        return new SalutationPresenter_Factory(networkStatsProvider, ruleEventRepositoryProvider, eventRecorderProvider, salutationRepositoryProvider);
    }
}
