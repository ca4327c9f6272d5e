/*
 * Dagger factory producing a new LevelRepository on each get(). It fetches the session, LevelDao
 * and LevelUpdateEventDao from their providers and calls the package-private constructor, which
 * only code in this package can reach. It then applies the members injector before returning.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.LevelDao;
import com.torleto.dailycharge.model.entity.LevelUpdateEventDao;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelRepositoryFactory implements Factory<LevelRepository> {
    private final MembersInjector<LevelRepository> membersInjector;

    private final Provider<DaoSession> sessionProvider;

    private final Provider<LevelDao> levelDaoProvider;

    private final Provider<LevelUpdateEventDao> levelUpdateEventDaoProvider;

    public LevelRepositoryFactory(
            MembersInjector<LevelRepository> membersInjector,
            Provider<DaoSession> sessionProvider,
            Provider<LevelDao> levelDaoProvider,
            Provider<LevelUpdateEventDao> levelUpdateEventDaoProvider) {
        // Null checks on the injected providers, effective only with assertions enabled; without
        // them a null provider fails later, in createRepository.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert levelDaoProvider != null;
        this.levelDaoProvider = levelDaoProvider;
        assert levelUpdateEventDaoProvider != null;
        this.levelUpdateEventDaoProvider = levelUpdateEventDaoProvider;
    }

    public static Factory<LevelRepository> create(
            MembersInjector<LevelRepository> membersInjector,
            Provider<DaoSession> sessionProvider,
            Provider<LevelDao> levelDaoProvider,
            Provider<LevelUpdateEventDao> levelUpdateEventDaoProvider) {
        return new LevelRepositoryFactory(
                membersInjector, sessionProvider, levelDaoProvider, levelUpdateEventDaoProvider);
    }

    /**
     * The repository's static levelResources table is shared by all instances, but the session and
     * DAOs handed in are whatever the providers return at this moment.
     */
    public LevelRepository createRepository() {
        LevelRepository instance =
                new LevelRepository(
                        sessionProvider.get(), levelDaoProvider.get(), levelUpdateEventDaoProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Delegates straight to createRepository, so no instance is reused.
     */
    @Override
    public LevelRepository get() {
        return createRepository();
    }
}
