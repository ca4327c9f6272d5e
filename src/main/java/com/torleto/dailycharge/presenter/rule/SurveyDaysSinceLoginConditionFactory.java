package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

/**
 * Builds a SurveyDaysSinceLoginCondition from the rule event and session providers, then hands the
 * new instance to membersInjector before returning it.
 */
public final class SurveyDaysSinceLoginConditionFactory implements b.a.a_2 {
    private final b.a_2<SurveyDaysSinceLoginCondition> membersInjector;

    private final javax.a.a_2<RuleEventStore> ruleEventsProvider;

    private final javax.a.a_2<SessionManager> userSessionProvider;

    public SurveyDaysSinceLoginConditionFactory(
            b.a_2<SurveyDaysSinceLoginCondition> membersInjector,
            javax.a.a_2<RuleEventStore> ruleEventsProvider,
            javax.a.a_2<SessionManager> userSessionProvider) {
        // These asserts run only when assertions are enabled. Otherwise null providers are
        // accepted silently.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert ruleEventsProvider != null;
        this.ruleEventsProvider = ruleEventsProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    /**
     * Every call constructs a new condition instance. The rule event store is passed first,
     * matching the constructor's parameter order.
     */
    public SurveyDaysSinceLoginCondition createInstance() {
        SurveyDaysSinceLoginCondition instance =
                new SurveyDaysSinceLoginCondition(
                        ruleEventsProvider.b(), userSessionProvider.b());
        membersInjector.a(instance);
        return instance;
    }

    @Override
    public Object b() {
        return createInstance();
    }

    public static b.a.a_2<SurveyDaysSinceLoginCondition> create(
            b.a_2<SurveyDaysSinceLoginCondition> membersInjector,
            javax.a.a_2<RuleEventStore> ruleEventsProvider,
            javax.a.a_2<SessionManager> userSessionProvider) {
        return new SurveyDaysSinceLoginConditionFactory(
                membersInjector, ruleEventsProvider, userSessionProvider);
    }
}
