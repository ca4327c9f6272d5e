package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;

/**
 * Builds a WeekdayQuizDisplayedCondition from the RuleEventStore provider, then hands the new
 * instance to membersInjector before returning it.
 */
public final class WeekdayQuizDisplayedConditionFactory implements b.a.a_2 {
    private final b.a_2<WeekdayQuizDisplayedCondition> membersInjector;

    private final javax.a.a_2<RuleEventStore> ruleEventsProvider;

    public WeekdayQuizDisplayedConditionFactory(
            b.a_2<WeekdayQuizDisplayedCondition> membersInjector,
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
    public WeekdayQuizDisplayedCondition createInstance() {
        WeekdayQuizDisplayedCondition instance =
                new WeekdayQuizDisplayedCondition(ruleEventsProvider.b());
        membersInjector.a(instance);
        return instance;
    }

    @Override
    public Object b() {
        return createInstance();
    }

    public static b.a.a_2<WeekdayQuizDisplayedCondition> create(
            b.a_2<WeekdayQuizDisplayedCondition> membersInjector,
            javax.a.a_2<RuleEventStore> ruleEventsProvider) {
        return new WeekdayQuizDisplayedConditionFactory(membersInjector, ruleEventsProvider);
    }
}
