/*
 * Fills a RefillStatusPresenter by running the RuleEvaluator injector for the inherited fields,
 * then setting the two reminder repositories that hasPendingRefills reads. Both must be present,
 * since that method calls countActive on the first and, when it returns zero or less, on the
 * second.
 */
package com.torleto.dailycharge.presenter.today;

import com.torleto.dailycharge.model.repository.RefillReminderRepository;
import com.torleto.dailycharge.model.repository.ReminderRepository;

public final class RefillStatusPresenter_MembersInjector implements dagger.MembersInjector<RefillStatusPresenter> {
    private final dagger.MembersInjector<RuleEvaluator> basePresenterInjector;
    /**
     * Typed ReminderRepository; it fills the field named pillCountRepository.
     */
    private final javax.inject.Provider<ReminderRepository> pillCountRepositoryProvider;
    /**
     * Typed RefillReminderRepository; it fills the field named refillCountRepository.
     */
    private final javax.inject.Provider<RefillReminderRepository> refillCountRepositoryProvider;

    public RefillStatusPresenter_MembersInjector(dagger.MembersInjector<RuleEvaluator> basePresenterInjector, javax.inject.Provider<ReminderRepository> pillCountRepositoryProvider, javax.inject.Provider<RefillReminderRepository> refillCountRepositoryProvider) {
        assert basePresenterInjector != null;
        this.basePresenterInjector = basePresenterInjector;
        assert pillCountRepositoryProvider != null;
        this.pillCountRepositoryProvider = pillCountRepositoryProvider;
        assert refillCountRepositoryProvider != null;
        this.refillCountRepositoryProvider = refillCountRepositoryProvider;
    }

    public static dagger.MembersInjector<RefillStatusPresenter> create(dagger.MembersInjector<RuleEvaluator> basePresenterInjector, javax.inject.Provider<ReminderRepository> pillCountRepositoryProvider, javax.inject.Provider<RefillReminderRepository> refillCountRepositoryProvider) {
        return new RefillStatusPresenter_MembersInjector(basePresenterInjector, pillCountRepositoryProvider, refillCountRepositoryProvider);
    }

    @Override
    public void injectMembers(RefillStatusPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields are set before the subclass fields, following the class hierarchy.
        basePresenterInjector.injectMembers(instance);
        // Each provider is asked once per injection; both fields are assigned from fresh get
        // calls.
        instance.pillCountRepository = pillCountRepositoryProvider.get();
        instance.refillCountRepository = refillCountRepositoryProvider.get();
    }
}
