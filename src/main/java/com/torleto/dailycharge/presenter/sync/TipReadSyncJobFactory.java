/*
 * Dagger factory that builds a TipReadSyncJob on each get() call from the TipRepository and
 * TipSync providers, then applies the members injector to it. Being in the same package lets it
 * call the job's package-private constructor. The argument order is repository first and service
 * second, the reverse of the other job factories.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.repository.TipRepository;
import com.torleto.dailycharge.presenter.network.endpoint.TipSync;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TipReadSyncJobFactory implements Factory<TipReadSyncJob> {

    private final MembersInjector<TipReadSyncJob> membersInjector;
    private final Provider<TipRepository> tipReadRepositoryProvider;
    private final Provider<TipSync> tipReadServiceProvider;

    public TipReadSyncJobFactory(MembersInjector<TipReadSyncJob> membersInjector, Provider<TipRepository> tipReadRepositoryProvider, Provider<TipSync> tipReadServiceProvider) {
        
        // These asserts run only with Java assertions enabled. Otherwise a null argument is stored
        // and fails on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        
        assert tipReadRepositoryProvider != null;
        this.tipReadRepositoryProvider = tipReadRepositoryProvider;
        
        assert tipReadServiceProvider != null;
        this.tipReadServiceProvider = tipReadServiceProvider;
    }

    @Override 
    public TipReadSyncJob get() {
        TipReadSyncJob instance = new TipReadSyncJob(tipReadRepositoryProvider.get(), tipReadServiceProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<TipReadSyncJob> create(MembersInjector<TipReadSyncJob> membersInjector, Provider<TipRepository> tipReadRepositoryProvider, Provider<TipSync> tipReadServiceProvider) {
        return new TipReadSyncJobFactory(membersInjector, tipReadRepositoryProvider, tipReadServiceProvider);
    }
}
