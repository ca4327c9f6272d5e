package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

/**
 * Builds a QuizDaysSinceLoginCondition from the rule event and session providers, then hands the
 * new instance to membersInjector before returning it.
 */
public final class QuizDaysSinceLoginConditionFactory implements b.a.a_2 {
    private final b.a_2<QuizDaysSinceLoginCondition> membersInjector;

    private final javax.a.a_2<RuleEventStore> ruleEventsProvider;

    private final javax.a.a_2<SessionManager> userSessionProvider;

    public QuizDaysSinceLoginConditionFactory(
            b.a_2<QuizDaysSinceLoginCondition> membersInjector,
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
     * Every call constructs a new condition instance. The arguments follow the constructor order:
     * rule events first, session second.
     */
    public QuizDaysSinceLoginCondition createInstance() {
        QuizDaysSinceLoginCondition instance =
                new QuizDaysSinceLoginCondition(ruleEventsProvider.b(), userSessionProvider.b());
        membersInjector.a(instance);
        return instance;
    }

    @Override
    public Object b() {
        return createInstance();
    }

    public static b.a.a_2<QuizDaysSinceLoginCondition> create(
            b.a_2<QuizDaysSinceLoginCondition> membersInjector,
            javax.a.a_2<RuleEventStore> ruleEventsProvider,
            javax.a.a_2<SessionManager> userSessionProvider) {
        return new QuizDaysSinceLoginConditionFactory(
                membersInjector, ruleEventsProvider, userSessionProvider);
    }
}
