/*
 * Supplies WeekdayQuizDisplayedCondition objects for dependency injection. On every get call it
 * takes a RuleEventStore from its provider, constructs a new condition, and applies the members
 * injector. No condition is reused across calls.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;

public final class WeekdayQuizDisplayedConditionFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<WeekdayQuizDisplayedCondition> membersInjector;

    private final javax.inject.Provider<RuleEventStore> ruleEventsProvider;

    public WeekdayQuizDisplayedConditionFactory(
            dagger.MembersInjector<WeekdayQuizDisplayedCondition> membersInjector,
            javax.inject.Provider<RuleEventStore> ruleEventsProvider) {
        // Effective only with assertions enabled. Otherwise a null provider is kept and fails
        // later in createInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert ruleEventsProvider != null;
        this.ruleEventsProvider = ruleEventsProvider;
    }

    public WeekdayQuizDisplayedCondition createInstance() {
        WeekdayQuizDisplayedCondition instance =
                new WeekdayQuizDisplayedCondition(ruleEventsProvider.get());
        // Member injection runs once the constructor has stored the event store.
        membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        // Returns a newly constructed condition on each call.
        return createInstance();
    }

    public static dagger.internal.Factory<WeekdayQuizDisplayedCondition> create(
            dagger.MembersInjector<WeekdayQuizDisplayedCondition> membersInjector,
            javax.inject.Provider<RuleEventStore> ruleEventsProvider) {
        // Creates the factory; the constructor's assertions guard its arguments.
        return new WeekdayQuizDisplayedConditionFactory(membersInjector, ruleEventsProvider);
    }
}
