/*
 * Fills a TipPresenter2 in two layers. The RuleEvaluator injector sets the inherited fields,
 * including eventStore, which getTodayTip uses to mark tips displayed and removed. Then four
 * providers set the subclass's own fields. TipPresenter2 declares its own ruleRepository and
 * ruleEventRepository next to the inherited ruleRepo and eventRepo, so a RuleStore and a
 * RuleEventStore are each requested twice per injection, once through the base injector and once
 * here.
 */
package com.torleto.dailycharge.presenter.today;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.model.repository.RuleStore;
import com.torleto.dailycharge.model.repository.TipRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

public final class TipPresenter_MembersInjector implements dagger.MembersInjector<TipPresenter2> {
    /**
     * Injector for the superclass fields, accepted because TipPresenter2 extends RuleEvaluator.
     */
    private final dagger.MembersInjector<RuleEvaluator> basePresenterInjector;
    private final javax.inject.Provider<TipRepository> tipRepositoryProvider;
    /**
     * Supplies the subclass field ruleRepository, which getDisplayableTips uses to load the shown
     * daily tip rules.
     */
    private final javax.inject.Provider<RuleStore> ruleRepositoryProvider;
    private final javax.inject.Provider<RuleEventStore> ruleEventRepositoryProvider;
    /**
     * Supplies networkStats, whose registration date anchors the day index in getTodayTip.
     */
    private final javax.inject.Provider<SessionManager> networkStatsProvider;

    public TipPresenter_MembersInjector(dagger.MembersInjector<RuleEvaluator> basePresenterInjector, javax.inject.Provider<TipRepository> tipRepositoryProvider, javax.inject.Provider<RuleStore> ruleRepositoryProvider, javax.inject.Provider<RuleEventStore> ruleEventRepositoryProvider, javax.inject.Provider<SessionManager> networkStatsProvider) {
        assert basePresenterInjector != null;
        this.basePresenterInjector = basePresenterInjector;
        assert tipRepositoryProvider != null;
        this.tipRepositoryProvider = tipRepositoryProvider;
        assert ruleRepositoryProvider != null;
        this.ruleRepositoryProvider = ruleRepositoryProvider;
        assert ruleEventRepositoryProvider != null;
        this.ruleEventRepositoryProvider = ruleEventRepositoryProvider;
        assert networkStatsProvider != null;
        this.networkStatsProvider = networkStatsProvider;
    }

    public static dagger.MembersInjector<TipPresenter2> create(dagger.MembersInjector<RuleEvaluator> basePresenterInjector, javax.inject.Provider<TipRepository> tipRepositoryProvider, javax.inject.Provider<RuleStore> ruleRepositoryProvider, javax.inject.Provider<RuleEventStore> ruleEventRepositoryProvider, javax.inject.Provider<SessionManager> networkStatsProvider) {
        return new TipPresenter_MembersInjector(basePresenterInjector, tipRepositoryProvider, ruleRepositoryProvider, ruleEventRepositoryProvider, networkStatsProvider);
    }

    @Override
    public void injectMembers(TipPresenter2 instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields are set before the subclass fields; if the base injector throws, none of the
        // four below are assigned.
        basePresenterInjector.injectMembers(instance);
        instance.tipRepository = tipRepositoryProvider.get();
        instance.ruleRepository = ruleRepositoryProvider.get();
        instance.ruleEventRepository = ruleEventRepositoryProvider.get();
        // getTodayTip reads this only after finding at least one displayable tip, so with an empty
        // tip list it returns null without touching it.
        instance.networkStats = networkStatsProvider.get();
    }
}
