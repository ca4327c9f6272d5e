/*
 * Supplies TipPastOrderCondition objects for dependency injection. For each get call it obtains a
 * TipRepository and a SessionManager from their providers, constructs a new condition, and applies
 * the members injector. Nothing is cached between calls. The static create method is how the
 * factory is built from its injector and providers.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.TipRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

public final class TipPastOrderConditionFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<TipPastOrderCondition> membersInjector;

    private final javax.inject.Provider<TipRepository> tipStoreProvider;

    private final javax.inject.Provider<SessionManager> userSessionProvider;

    public TipPastOrderConditionFactory(
            dagger.MembersInjector<TipPastOrderCondition> membersInjector,
            javax.inject.Provider<TipRepository> tipStoreProvider,
            javax.inject.Provider<SessionManager> userSessionProvider) {
        // Effective only with JVM assertions enabled. Otherwise a null provider is stored and
        // fails when createInstance dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert tipStoreProvider != null;
        this.tipStoreProvider = tipStoreProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    public TipPastOrderCondition createInstance() {
        // The constructor expects the repository before the session, which is the order used here.
        TipPastOrderCondition instance =
                new TipPastOrderCondition(tipStoreProvider.get(), userSessionProvider.get());
        // Member injection completes the object after its constructor fields are set.
        membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        // Returns a new condition on every call.
        return createInstance();
    }

    public static dagger.internal.Factory<TipPastOrderCondition> create(
            dagger.MembersInjector<TipPastOrderCondition> membersInjector,
            javax.inject.Provider<TipRepository> tipStoreProvider,
            javax.inject.Provider<SessionManager> userSessionProvider) {
        // Creates the factory; null checks happen in the constructor's assertions.
        return new TipPastOrderConditionFactory(
                membersInjector, tipStoreProvider, userSessionProvider);
    }
}
