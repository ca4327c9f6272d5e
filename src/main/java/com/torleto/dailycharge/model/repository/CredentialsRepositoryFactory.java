/*
 * Dagger factory that creates a new CredentialsRepository on each get(). It feeds the constructor
 * the current session and CredentialsDataDao from their providers, then runs the members injector
 * on the result. It sits in the repository's package, which is what lets it call the protected
 * constructor.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.CredentialsDataDao;
import com.torleto.dailycharge.model.entity.DaoSession;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsRepositoryFactory implements Factory<CredentialsRepository> {
    private final MembersInjector<CredentialsRepository> membersInjector;

    private final Provider<DaoSession> sessionProvider;

    private final Provider<CredentialsDataDao> credentialsDaoProvider;

    public CredentialsRepositoryFactory(
            MembersInjector<CredentialsRepository> membersInjector,
            Provider<DaoSession> sessionProvider,
            Provider<CredentialsDataDao> credentialsDaoProvider) {
        // These null checks take effect only when assertions are enabled at run time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert credentialsDaoProvider != null;
        this.credentialsDaoProvider = credentialsDaoProvider;
    }

    public static Factory<CredentialsRepository> create(
            MembersInjector<CredentialsRepository> membersInjector,
            Provider<DaoSession> sessionProvider,
            Provider<CredentialsDataDao> credentialsDaoProvider) {
        return new CredentialsRepositoryFactory(membersInjector, sessionProvider, credentialsDaoProvider);
    }

    /**
     * Members injection happens after the constructor returns, so the constructor must not rely on
     * injected members.
     */
    public CredentialsRepository createRepository() {
        CredentialsRepository instance =
                new CredentialsRepository(sessionProvider.get(), credentialsDaoProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * get simply delegates, so every request for the repository receives a distinct instance.
     */
    @Override
    public CredentialsRepository get() {
        return createRepository();
    }
}
