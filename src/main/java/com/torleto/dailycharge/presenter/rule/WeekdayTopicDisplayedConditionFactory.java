package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;

/**
 * Builds a WeekdayTopicDisplayedCondition from the RuleEventStore provider, then hands the new
 * instance to membersInjector before returning it.
 */
public final class WeekdayTopicDisplayedConditionFactory implements b.a.a_2 {
    private final b.a_2<WeekdayTopicDisplayedCondition> membersInjector;

    private final javax.a.a_2<RuleEventStore> ruleEventsProvider;

    public WeekdayTopicDisplayedConditionFactory(
            b.a_2<WeekdayTopicDisplayedCondition> membersInjector,
            javax.a.a_2<RuleEventStore> ruleEventsProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null argument is stored
        // as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert ruleEventsProvider != null;
        this.ruleEventsProvider = ruleEventsProvider;
    }

    /**
     * Every call constructs a new condition instance.
     */
    public WeekdayTopicDisplayedCondition createInstance() {
        WeekdayTopicDisplayedCondition instance =
                new WeekdayTopicDisplayedCondition(ruleEventsProvider.b());
        membersInjector.a(instance);
        return instance;
    }

    @Override
    public Object b() {
        return createInstance();
    }

    public static b.a.a_2<WeekdayTopicDisplayedCondition> create(
            b.a_2<WeekdayTopicDisplayedCondition> membersInjector,
            javax.a.a_2<RuleEventStore> ruleEventsProvider) {
        return new WeekdayTopicDisplayedConditionFactory(membersInjector, ruleEventsProvider);
    }
}
