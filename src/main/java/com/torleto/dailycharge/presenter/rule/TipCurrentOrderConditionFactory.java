/*
 * Produces TipCurrentOrderCondition objects for dependency injection. Each get call fetches a
 * TipRepository and a SessionManager from their providers and constructs a new condition. The
 * members injector then fills in any injected members. Instances are never cached, and the static
 * create method assembles the factory from the injector and the two providers.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.TipRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

public final class TipCurrentOrderConditionFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<TipCurrentOrderCondition> membersInjector;

    private final javax.inject.Provider<TipRepository> tipStoreProvider;

    private final javax.inject.Provider<SessionManager> userSessionProvider;

    public TipCurrentOrderConditionFactory(
            dagger.MembersInjector<TipCurrentOrderCondition> membersInjector,
            javax.inject.Provider<TipRepository> tipStoreProvider,
            javax.inject.Provider<SessionManager> userSessionProvider) {
        // Assertions are checked only when enabled in the JVM. Without them, a null provider fails
        // later in createInstance with a NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert tipStoreProvider != null;
        this.tipStoreProvider = tipStoreProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    public TipCurrentOrderCondition createInstance() {
        // The tip repository comes first, matching the constructor's parameter order.
        TipCurrentOrderCondition instance =
                new TipCurrentOrderCondition(tipStoreProvider.get(), userSessionProvider.get());
        // This runs after construction, so injected members see a condition whose constructor
        // fields are already in place.
        membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        // Every call creates a new condition instead of returning a stored one.
        return createInstance();
    }

    public static dagger.internal.Factory<TipCurrentOrderCondition> create(
            dagger.MembersInjector<TipCurrentOrderCondition> membersInjector,
            javax.inject.Provider<TipRepository> tipStoreProvider,
            javax.inject.Provider<SessionManager> userSessionProvider) {
        // Builds a new factory from the given injector and providers, subject to the constructor's
        // assertions.
        return new TipCurrentOrderConditionFactory(
                membersInjector, tipStoreProvider, userSessionProvider);
    }
}
