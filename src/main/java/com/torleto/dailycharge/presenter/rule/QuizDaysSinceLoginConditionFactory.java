/*
 * Supplies QuizDaysSinceLoginCondition objects for dependency injection. On each get call it pulls
 * a RuleEventStore and a SessionManager from their providers and passes them to the constructor.
 * It then lets the members injector fill in any injected members. Nothing is cached, so every call
 * yields a new condition and a new pair of provider lookups.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

public final class QuizDaysSinceLoginConditionFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<QuizDaysSinceLoginCondition> membersInjector;

    private final javax.inject.Provider<RuleEventStore> ruleEventsProvider;

    private final javax.inject.Provider<SessionManager> userSessionProvider;

    public QuizDaysSinceLoginConditionFactory(
            dagger.MembersInjector<QuizDaysSinceLoginCondition> membersInjector,
            javax.inject.Provider<RuleEventStore> ruleEventsProvider,
            javax.inject.Provider<SessionManager> userSessionProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
        // stored and surfaces later as a NullPointerException in createInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert ruleEventsProvider != null;
        this.ruleEventsProvider = ruleEventsProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    public QuizDaysSinceLoginCondition createInstance() {
        // The argument order matches the constructor, which takes the event store first and the
        // session second.
        QuizDaysSinceLoginCondition instance =
                new QuizDaysSinceLoginCondition(ruleEventsProvider.get(), userSessionProvider.get());
        // Member injection happens after construction, so any injected members are set on a fully
        // constructed object.
        membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        // Delegates without caching, so callers that need one shared condition must hold on to the
        // result themselves.
        return createInstance();
    }

    public static dagger.internal.Factory<QuizDaysSinceLoginCondition> create(
            dagger.MembersInjector<QuizDaysSinceLoginCondition> membersInjector,
            javax.inject.Provider<RuleEventStore> ruleEventsProvider,
            javax.inject.Provider<SessionManager> userSessionProvider) {
        // Static entry point that wraps the three collaborators in a new factory; it performs the
        // same null assertions through the constructor.
        return new QuizDaysSinceLoginConditionFactory(
                membersInjector, ruleEventsProvider, userSessionProvider);
    }
}
