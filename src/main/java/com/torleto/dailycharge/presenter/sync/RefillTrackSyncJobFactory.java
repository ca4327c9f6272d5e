/*
 * Dagger factory that creates a new RefillTrackSyncJob on every get(). It pulls the
 * RefillTrackSync service and the RefillTrackRepository from their providers, constructs the job,
 * then runs the members injector on it. The static create() builds a factory from the same three
 * arguments without caching anything.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.repository.RefillTrackRepository;
import com.torleto.dailycharge.presenter.network.endpoint.RefillTrackSync;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RefillTrackSyncJobFactory implements Factory<RefillTrackSyncJob> {

    private final MembersInjector<RefillTrackSyncJob> membersInjector;
    private final Provider<RefillTrackSync> trackServiceProvider;
    private final Provider<RefillTrackRepository> trackRepositoryProvider;

    public RefillTrackSyncJobFactory(MembersInjector<RefillTrackSyncJob> membersInjector, Provider<RefillTrackSync> trackServiceProvider, Provider<RefillTrackRepository> trackRepositoryProvider) {
        
        // These asserts fire only with Java assertions enabled. When assertions are off, a null
        // injector or provider makes get() throw a NullPointerException instead.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        
        assert trackServiceProvider != null;
        this.trackServiceProvider = trackServiceProvider;
        
        assert trackRepositoryProvider != null;
        this.trackRepositoryProvider = trackRepositoryProvider;
    }

    @Override 
    public RefillTrackSyncJob get() {
        // Each provider is called once per get(), so the job receives whatever instances they
        // return at that call.
        RefillTrackSyncJob instance = new RefillTrackSyncJob(trackServiceProvider.get(), trackRepositoryProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<RefillTrackSyncJob> create(MembersInjector<RefillTrackSyncJob> membersInjector, Provider<RefillTrackSync> trackServiceProvider, Provider<RefillTrackRepository> trackRepositoryProvider) {
        return new RefillTrackSyncJobFactory(membersInjector, trackServiceProvider, trackRepositoryProvider);
    }
}
