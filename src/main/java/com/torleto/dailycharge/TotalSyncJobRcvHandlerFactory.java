/*
 * Builds TotalSyncJobRcvHandler instances for dependency injection. get() makes a new handler with
 * a watcher from viewProvider, runs the members injector on it, and returns it. The constructor's
 * own injection call runs first.
 */
package com.torleto.dailycharge;

import com.torleto.dailycharge.presenter.sync.SyncJobRunner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TotalSyncJobRcvHandlerFactory implements Factory<TotalSyncJobRcvHandler> {
    private final MembersInjector<TotalSyncJobRcvHandler> membersInjector;

    private final Provider<SyncJobRunner.CompletionWatcher> viewProvider;

    public TotalSyncJobRcvHandlerFactory(MembersInjector<TotalSyncJobRcvHandler> membersInjector, Provider<SyncJobRunner.CompletionWatcher> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public TotalSyncJobRcvHandler get() {
        TotalSyncJobRcvHandler instance =
                new TotalSyncJobRcvHandler(viewProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<TotalSyncJobRcvHandler> create(
            MembersInjector<TotalSyncJobRcvHandler> membersInjector,
            Provider<SyncJobRunner.CompletionWatcher> viewProvider) {
        return new TotalSyncJobRcvHandlerFactory(membersInjector, viewProvider);
    }

}
