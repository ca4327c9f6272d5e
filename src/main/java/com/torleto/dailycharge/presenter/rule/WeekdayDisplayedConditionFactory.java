package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;

/**
 * Builds a WeekdayDisplayedCondition from the RuleEventStore provider, then hands the new instance
 * to membersInjector before returning it.
 */
public final class WeekdayDisplayedConditionFactory implements b.a.a_2 {
    private final b.a_2<WeekdayDisplayedCondition> membersInjector;

    private final javax.a.a_2<RuleEventStore> ruleEventsProvider;

    public WeekdayDisplayedConditionFactory(
            b.a_2<WeekdayDisplayedCondition> membersInjector,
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
    public WeekdayDisplayedCondition createInstance() {
        WeekdayDisplayedCondition instance =
                new WeekdayDisplayedCondition(ruleEventsProvider.b());
        membersInjector.a(instance);
        return instance;
    }

    @Override
    public Object b() {
        return createInstance();
    }

    public static b.a.a_2<WeekdayDisplayedCondition> create(
            b.a_2<WeekdayDisplayedCondition> membersInjector,
            javax.a.a_2<RuleEventStore> ruleEventsProvider) {
        return new WeekdayDisplayedConditionFactory(membersInjector, ruleEventsProvider);
    }
}
