package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.TipRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

/**
 * Builds a TipPastOrderCondition from the tip store and session providers, then hands the new
 * instance to membersInjector before returning it.
 */
public final class TipPastOrderConditionFactory implements b.a.a_2 {
    private final b.a_2<TipPastOrderCondition> membersInjector;

    private final javax.a.a_2<TipRepository> tipStoreProvider;

    private final javax.a.a_2<SessionManager> userSessionProvider;

    public TipPastOrderConditionFactory(
            b.a_2<TipPastOrderCondition> membersInjector,
            javax.a.a_2<TipRepository> tipStoreProvider,
            javax.a.a_2<SessionManager> userSessionProvider) {
        // These asserts run only when assertions are enabled. Otherwise null providers are
        // accepted silently.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert tipStoreProvider != null;
        this.tipStoreProvider = tipStoreProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    /**
     * Every call constructs a new condition instance. The arguments follow the constructor order:
     * tip store first, session second.
     */
    public TipPastOrderCondition createInstance() {
        TipPastOrderCondition instance =
                new TipPastOrderCondition(tipStoreProvider.b(), userSessionProvider.b());
        membersInjector.a(instance);
        return instance;
    }

    @Override
    public Object b() {
        return createInstance();
    }

    public static b.a.a_2<TipPastOrderCondition> create(
            b.a_2<TipPastOrderCondition> membersInjector,
            javax.a.a_2<TipRepository> tipStoreProvider,
            javax.a.a_2<SessionManager> userSessionProvider) {
        return new TipPastOrderConditionFactory(
                membersInjector, tipStoreProvider, userSessionProvider);
    }
}
