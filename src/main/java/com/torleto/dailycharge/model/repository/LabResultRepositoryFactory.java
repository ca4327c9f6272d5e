/*
 * Dagger factory that builds a new LabResultRepository on every get(). The session, LabResultDao
 * and StringPresenter come from their providers at call time and go to the constructor. The
 * members injector then runs on the finished instance before it is returned. Because the presenter
 * is fetched per call, whether two repositories share one syncManager depends on what that
 * provider returns.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.LabResultDao;
import com.torleto.dailycharge.model.events.StringPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabResultRepositoryFactory implements Factory<LabResultRepository> {
    private final MembersInjector<LabResultRepository> membersInjector;

    private final Provider<DaoSession> sessionProvider;

    private final Provider<LabResultDao> labResultDaoProvider;

    private final Provider<StringPresenter> syncManagerProvider;

    public LabResultRepositoryFactory(
            MembersInjector<LabResultRepository> membersInjector,
            Provider<DaoSession> sessionProvider,
            Provider<LabResultDao> labResultDaoProvider,
            Provider<StringPresenter> syncManagerProvider) {
        // These asserts check for nulls only when assertions are enabled at run time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert labResultDaoProvider != null;
        this.labResultDaoProvider = labResultDaoProvider;
        assert syncManagerProvider != null;
        this.syncManagerProvider = syncManagerProvider;
    }

    public static Factory<LabResultRepository> create(
            MembersInjector<LabResultRepository> membersInjector,
            Provider<DaoSession> sessionProvider,
            Provider<LabResultDao> labResultDaoProvider,
            Provider<StringPresenter> syncManagerProvider) {
        // Static entry point equivalent to the constructor, returning the factory typed as the
        // Factory interface.
        return new LabResultRepositoryFactory(
                membersInjector, sessionProvider, labResultDaoProvider, syncManagerProvider);
    }

    public LabResultRepository createRepository() {
        LabResultRepository instance =
                new LabResultRepository(
                        sessionProvider.get(), labResultDaoProvider.get(), syncManagerProvider.get());
        // Injection happens after construction, so the constructor cannot see members set here.
        membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public LabResultRepository get() {
        return createRepository();
    }
}
