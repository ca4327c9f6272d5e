/*
 * Produces TodayPresenter instances in two steps: construct with three objects drawn from
 * providers, then run the member injector on the result. Constructor and member injection together
 * supply the presenter's dependencies, and the constructor always runs first.
 */
package com.torleto.dailycharge.presenter.today;

import com.torleto.dailycharge.presenter.WhatsNewChecker;
import com.torleto.dailycharge.presenter.sync.SyncJobRunner;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;

public final class TodayPresenter_Factory implements dagger.internal.Factory<TodayPresenter> {
    private final dagger.MembersInjector<TodayPresenter> presenterInjector;
    /**
     * Typed SyncJobRunner.CompletionWatcher, and it becomes the constructor's first argument.
     */
    private final javax.inject.Provider<SyncJobRunner.CompletionWatcher> pillTrackViewProvider;
    /**
     * Typed RuleEventPrefs, and it becomes the constructor's second argument.
     */
    private final javax.inject.Provider<RuleEventPrefs> eventRecorderProvider;
    /**
     * Typed WhatsNewChecker, and it becomes the constructor's third argument.
     */
    private final javax.inject.Provider<WhatsNewChecker> networkStatsProvider;

    public TodayPresenter_Factory(dagger.MembersInjector<TodayPresenter> presenterInjector, javax.inject.Provider<SyncJobRunner.CompletionWatcher> pillTrackViewProvider, javax.inject.Provider<RuleEventPrefs> eventRecorderProvider, javax.inject.Provider<WhatsNewChecker> networkStatsProvider) {
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
        assert pillTrackViewProvider != null;
        this.pillTrackViewProvider = pillTrackViewProvider;
        assert eventRecorderProvider != null;
        this.eventRecorderProvider = eventRecorderProvider;
        assert networkStatsProvider != null;
        this.networkStatsProvider = networkStatsProvider;
    }

    @Override
    public TodayPresenter get() {
        // Member-injected fields are still unset while the constructor runs, so the constructor
        // can rely only on these three arguments, fetched fresh on every get call.
        TodayPresenter instance = new TodayPresenter(pillTrackViewProvider.get(), eventRecorderProvider.get(), networkStatsProvider.get());
        // Member injection happens after construction, so anything the constructor did cannot yet
        // see the injected fields.
        presenterInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static creation point taking the member injector followed by the three constructor
     * providers, in the same order as the constructor.
     */
    public static dagger.internal.Factory<TodayPresenter> create(dagger.MembersInjector<TodayPresenter> presenterInjector, javax.inject.Provider<SyncJobRunner.CompletionWatcher> pillTrackViewProvider, javax.inject.Provider<RuleEventPrefs> eventRecorderProvider, javax.inject.Provider<WhatsNewChecker> networkStatsProvider) {
        return new TodayPresenter_Factory(presenterInjector, pillTrackViewProvider, eventRecorderProvider, networkStatsProvider);
    }
}
