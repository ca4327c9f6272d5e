/*
 * Dagger factory that constructs a SalutationSyncTask from the fetcher and store providers on each
 * get call and then runs the members injector on it.
 */
package com.torleto.dailycharge.presenter.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.torleto.dailycharge.model.repository.SalutationStore;
import com.torleto.dailycharge.presenter.network.endpoint.SalutationFetcher;
import javax.inject.Provider;

public final class SalutationSyncTaskFactory
        implements Factory<SalutationSyncTask> {
    private final MembersInjector<SalutationSyncTask> membersInjector;
    private final Provider<SalutationFetcher> remoteServiceProvider;
    private final Provider<SalutationStore> localStoreProvider;

    public SalutationSyncTaskFactory(MembersInjector<SalutationSyncTask> membersInjector, Provider<SalutationFetcher> remoteServiceProvider, Provider<SalutationStore> localStoreProvider) {
        // These null checks only apply when assertions are enabled; otherwise a missing provider
        // fails at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert remoteServiceProvider != null;
        this.remoteServiceProvider = remoteServiceProvider;
        assert localStoreProvider != null;
        this.localStoreProvider = localStoreProvider;
    }

    /**
     * Static entry point equivalent to the constructor, returned typed as Factory.
     */
    public static Factory<SalutationSyncTask> create(MembersInjector<SalutationSyncTask> membersInjector, Provider<SalutationFetcher> remoteServiceProvider, Provider<SalutationStore> localStoreProvider) {
        return new SalutationSyncTaskFactory(membersInjector, remoteServiceProvider, localStoreProvider);
    }

    @Override
    public SalutationSyncTask get() {
        // Members injection runs after construction, so the constructor-set fetcher and store are
        // already in place when it runs.
        SalutationSyncTask instance = new SalutationSyncTask(remoteServiceProvider.get(), localStoreProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }
}
