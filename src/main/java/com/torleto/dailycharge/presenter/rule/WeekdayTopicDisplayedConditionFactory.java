/*
 * Produces WeekdayTopicDisplayedCondition objects for dependency injection. Each get call pulls a
 * RuleEventStore from its provider, constructs a new condition, and has the members injector
 * complete it. Instances are not cached.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;

public final class WeekdayTopicDisplayedConditionFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<WeekdayTopicDisplayedCondition> membersInjector;

    private final javax.inject.Provider<RuleEventStore> ruleEventsProvider;

    public WeekdayTopicDisplayedConditionFactory(
            dagger.MembersInjector<WeekdayTopicDisplayedCondition> membersInjector,
            javax.inject.Provider<RuleEventStore> ruleEventsProvider) {
        // These assertions run only when enabled. Without them, a null provider surfaces as a
        // NullPointerException at creation time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert ruleEventsProvider != null;
        this.ruleEventsProvider = ruleEventsProvider;
    }

    public WeekdayTopicDisplayedCondition createInstance() {
        WeekdayTopicDisplayedCondition instance =
                new WeekdayTopicDisplayedCondition(ruleEventsProvider.get());
        // Injection follows construction, so the event store is already set when injected members
        // are applied.
        membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        // Every call builds a new condition.
        return createInstance();
    }

    public static dagger.internal.Factory<WeekdayTopicDisplayedCondition> create(
            dagger.MembersInjector<WeekdayTopicDisplayedCondition> membersInjector,
            javax.inject.Provider<RuleEventStore> ruleEventsProvider) {
        // Builds the factory from the injector and provider, which the constructor's assertions
        // check.
        return new WeekdayTopicDisplayedConditionFactory(membersInjector, ruleEventsProvider);
    }
}
