/*
 * Produces TopicDaysSinceLoginCondition objects for dependency injection. Each get call takes a
 * RuleEventStore and a SessionManager from their providers, constructs a new condition, and then
 * applies the members injector. No instance is kept for reuse. The static create method assembles
 * the factory from the injector and both providers.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

public final class TopicDaysSinceLoginConditionFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<TopicDaysSinceLoginCondition> membersInjector;

    private final javax.inject.Provider<RuleEventStore> ruleEventsProvider;

    private final javax.inject.Provider<SessionManager> userSessionProvider;

    public TopicDaysSinceLoginConditionFactory(
            dagger.MembersInjector<TopicDaysSinceLoginCondition> membersInjector,
            javax.inject.Provider<RuleEventStore> ruleEventsProvider,
            javax.inject.Provider<SessionManager> userSessionProvider) {
        // These null checks only run with assertions enabled. Otherwise a null provider fails
        // later with a NullPointerException when a condition is created.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert ruleEventsProvider != null;
        this.ruleEventsProvider = ruleEventsProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    public TopicDaysSinceLoginCondition createInstance() {
        // The providers are asked on every call, so their own scoping decides whether the store
        // and session are shared.
        TopicDaysSinceLoginCondition instance =
                new TopicDaysSinceLoginCondition(ruleEventsProvider.get(), userSessionProvider.get());
        // Injection follows construction, so any injected members arrive after the constructor
        // fields are set.
        membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        // No caching here; each call returns a newly built condition.
        return createInstance();
    }

    public static dagger.internal.Factory<TopicDaysSinceLoginCondition> create(
            dagger.MembersInjector<TopicDaysSinceLoginCondition> membersInjector,
            javax.inject.Provider<RuleEventStore> ruleEventsProvider,
            javax.inject.Provider<SessionManager> userSessionProvider) {
        // Wraps the injector and providers in a new factory, running the constructor's assertions.
        return new TopicDaysSinceLoginConditionFactory(
                membersInjector, ruleEventsProvider, userSessionProvider);
    }
}
