/*
 * Builds a new SyncJobRunner.CompletionWatcher on every get() call and hands it the EventBus that
 * the provider returns at that moment. No members injection step runs.
 */
package com.torleto.dailycharge.presenter.sync;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class CompletionWatcherFactory implements Factory<SyncJobRunner.CompletionWatcher> {

    private final Provider<EventBus> eventBusProvider;

    public CompletionWatcherFactory(Provider<EventBus> eventBusProvider) {
        
        // This is checked only when Java assertions are enabled. Otherwise a null provider is
        // stored and fails with a NullPointerException in get().
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    @Override 
    public SyncJobRunner.CompletionWatcher get() {
        return new SyncJobRunner.CompletionWatcher(eventBusProvider.get());
    }

    public static Factory<SyncJobRunner.CompletionWatcher> create(Provider<EventBus> eventBusProvider) {
        return new CompletionWatcherFactory(eventBusProvider);
    }
}
