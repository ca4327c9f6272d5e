/*
 * Creates SurveyDaysSinceLoginCondition instances for dependency injection. Every get call asks
 * the RuleEventStore and SessionManager providers for values and constructs a new condition with
 * them. The members injector then completes the object. No instance is reused between calls, and
 * the static create method is the entry point that assembles the factory from its three
 * collaborators.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

public final class SurveyDaysSinceLoginConditionFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<SurveyDaysSinceLoginCondition> membersInjector;

    private final javax.inject.Provider<RuleEventStore> ruleEventsProvider;

    private final javax.inject.Provider<SessionManager> userSessionProvider;

    public SurveyDaysSinceLoginConditionFactory(
            dagger.MembersInjector<SurveyDaysSinceLoginCondition> membersInjector,
            javax.inject.Provider<RuleEventStore> ruleEventsProvider,
            javax.inject.Provider<SessionManager> userSessionProvider) {
        // These checks only take effect with assertions enabled. When they are disabled, a null
        // collaborator shows up as a NullPointerException on the first createInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert ruleEventsProvider != null;
        this.ruleEventsProvider = ruleEventsProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    public SurveyDaysSinceLoginCondition createInstance() {
        // The providers are consulted on every call, so whatever scope they apply decides whether
        // conditions share a store or session.
        SurveyDaysSinceLoginCondition instance =
                new SurveyDaysSinceLoginCondition(
                        ruleEventsProvider.get(), userSessionProvider.get());
        // Injection follows construction, so the constructor's fields are already set when
        // injected members arrive.
        membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        // Each get builds a new condition; nothing is memoised.
        return createInstance();
    }

    public static dagger.internal.Factory<SurveyDaysSinceLoginCondition> create(
            dagger.MembersInjector<SurveyDaysSinceLoginCondition> membersInjector,
            javax.inject.Provider<RuleEventStore> ruleEventsProvider,
            javax.inject.Provider<SessionManager> userSessionProvider) {
        // Wraps the given injector and providers in a new factory; the constructor's assertions
        // apply.
        return new SurveyDaysSinceLoginConditionFactory(
                membersInjector, ruleEventsProvider, userSessionProvider);
    }
}
