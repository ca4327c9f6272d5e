package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

/**
 * Builds a TopicDaysSinceLoginCondition from the rule event and session providers, then hands the
 * new instance to membersInjector before returning it.
 */
public final class TopicDaysSinceLoginConditionFactory implements b.a.a_2 {
    private final b.a_2<TopicDaysSinceLoginCondition> membersInjector;

    private final javax.a.a_2<RuleEventStore> ruleEventsProvider;

    private final javax.a.a_2<SessionManager> userSessionProvider;

    public TopicDaysSinceLoginConditionFactory(
            b.a_2<TopicDaysSinceLoginCondition> membersInjector,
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
    public TopicDaysSinceLoginCondition createInstance() {
        TopicDaysSinceLoginCondition instance =
                new TopicDaysSinceLoginCondition(ruleEventsProvider.b(), userSessionProvider.b());
        membersInjector.a(instance);
        return instance;
    }

    @Override
    public Object b() {
        return createInstance();
    }

    public static b.a.a_2<TopicDaysSinceLoginCondition> create(
            b.a_2<TopicDaysSinceLoginCondition> membersInjector,
            javax.a.a_2<RuleEventStore> ruleEventsProvider,
            javax.a.a_2<SessionManager> userSessionProvider) {
        return new TopicDaysSinceLoginConditionFactory(
                membersInjector, ruleEventsProvider, userSessionProvider);
    }
}
