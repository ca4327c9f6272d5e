/*
 * Dagger factory that constructs a new LoginDaysRepository for each get(). It passes in the
 * session and LoginDaysEventDao obtained from their providers, then runs the members injector on
 * the instance before returning it.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.LoginDaysEventDao;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginDaysRepositoryFactory implements Factory<LoginDaysRepository> {
    private final MembersInjector<LoginDaysRepository> membersInjector;

    private final Provider<DaoSession> sessionProvider;

    private final Provider<LoginDaysEventDao> loginDaysDaoProvider;

    public LoginDaysRepositoryFactory(
            MembersInjector<LoginDaysRepository> membersInjector,
            Provider<DaoSession> sessionProvider,
            Provider<LoginDaysEventDao> loginDaysDaoProvider) {
        // These assertions guard against null providers only when assertions are enabled at run
        // time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert loginDaysDaoProvider != null;
        this.loginDaysDaoProvider = loginDaysDaoProvider;
    }

    /**
     * Static creation method with the same arguments as the constructor, returning the factory
     * typed as the Factory interface.
     */
    public static Factory<LoginDaysRepository> create(
            MembersInjector<LoginDaysRepository> membersInjector,
            Provider<DaoSession> sessionProvider,
            Provider<LoginDaysEventDao> loginDaysDaoProvider) {
        return new LoginDaysRepositoryFactory(membersInjector, sessionProvider, loginDaysDaoProvider);
    }

    public LoginDaysRepository createRepository() {
        LoginDaysRepository instance =
                new LoginDaysRepository(sessionProvider.get(), loginDaysDaoProvider.get());
        // Runs after construction, so injected members are set only once the constructor has
        // finished.
        membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public LoginDaysRepository get() {
        return createRepository();
    }
}
