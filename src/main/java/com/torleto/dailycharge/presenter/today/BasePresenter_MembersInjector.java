/*
 * Fills the four dependency fields that RuleEvaluator declares, taking one object from each of
 * four javax.inject providers every time injectMembers runs. The member injectors for
 * QuizSurveyPresenter, RefillStatusPresenter and TipPresenter2 each hold one of these and call it
 * before setting their own fields, so every subclass gets these base fields first.
 */
package com.torleto.dailycharge.presenter.today;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.model.repository.RuleStore;
import com.torleto.dailycharge.presenter.rules.RuleEventRecorder;
import com.torleto.dailycharge.presenter.rules.RuleHandlerSelector;

/**
 * Works on any RuleEvaluator, so one instance serves every subclass injector in this package.
 */
public final class BasePresenter_MembersInjector implements dagger.MembersInjector<RuleEvaluator> {
    private final javax.inject.Provider<RuleHandlerSelector> dataProvider;
    private final javax.inject.Provider<RuleStore> ruleRepositoryProvider;
    private final javax.inject.Provider<RuleEventStore> eventRepositoryProvider;
    private final javax.inject.Provider<RuleEventRecorder> recorderProvider;

    public BasePresenter_MembersInjector(javax.inject.Provider<RuleHandlerSelector> dataProvider, javax.inject.Provider<RuleStore> ruleRepositoryProvider, javax.inject.Provider<RuleEventStore> eventRepositoryProvider, javax.inject.Provider<RuleEventRecorder> recorderProvider) {
        // Java asserts are checked only when assertions are enabled; with them off, a null
        // provider is stored and the error appears at the first get call in injectMembers.
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert ruleRepositoryProvider != null;
        this.ruleRepositoryProvider = ruleRepositoryProvider;
        assert eventRepositoryProvider != null;
        this.eventRepositoryProvider = eventRepositoryProvider;
        assert recorderProvider != null;
        this.recorderProvider = recorderProvider;
    }

    public static dagger.MembersInjector<RuleEvaluator> create(javax.inject.Provider<RuleHandlerSelector> dataProvider, javax.inject.Provider<RuleStore> ruleRepositoryProvider, javax.inject.Provider<RuleEventStore> eventRepositoryProvider, javax.inject.Provider<RuleEventRecorder> recorderProvider) {
        return new BasePresenter_MembersInjector(dataProvider, ruleRepositoryProvider, eventRepositoryProvider, recorderProvider);
    }

    @Override
    public void injectMembers(RuleEvaluator instance) {
        // A null target is rejected before any provider is asked for an object.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Provider and field names differ: dataProvider fills conditionRepo and recorderProvider
        // fills eventStore, so match them by type when changing either side.
        instance.conditionRepo = dataProvider.get();
        instance.ruleRepo = ruleRepositoryProvider.get();
        instance.eventRepo = eventRepositoryProvider.get();
        instance.eventStore = recorderProvider.get();
    }
}
