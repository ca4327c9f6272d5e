/*
 * Builds LabResultPresenter instances for the Dagger graph. It holds one Provider per constructor
 * dependency plus a MembersInjector. Each get() call pulls a value from every provider, constructs
 * the presenter with them in constructor order, then runs member injection on the new instance.
 * create is a static shortcut to the constructor.
 */
package com.torleto.dailycharge.presenter.progress.labresults;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.LabResultRepository;
import com.torleto.dailycharge.presenter.preferences.PlainPreferences;
import com.torleto.dailycharge.presenter.progress.badges.BadgeAwardsPresenter;
import com.torleto.dailycharge.presenter.sync.LabResultSync;
import javax.inject.Provider;

public final class LabResultPresenterFactory implements Factory<LabResultPresenter> {
    /**
     * Applied after construction to fill any injectable fields or methods on the presenter.
     */
    private final MembersInjector<LabResultPresenter> membersInjector;

    private final Provider<LabResultSync> progressUpdaterProvider;

    private final Provider<LabResultRepository> labResultRepositoryProvider;

    private final Provider<TaskRunner> executorProvider;

    private final Provider<PlainPreferences> preferencesProvider;

    private final Provider<BadgeAwardsPresenter> badgeManagerProvider;

    public LabResultPresenterFactory(MembersInjector<LabResultPresenter> membersInjector, Provider<LabResultSync> progressUpdaterProvider, Provider<LabResultRepository> labResultRepositoryProvider, Provider<TaskRunner> executorProvider, Provider<PlainPreferences> preferencesProvider, Provider<BadgeAwardsPresenter> badgeManagerProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert progressUpdaterProvider != null;
        this.progressUpdaterProvider = progressUpdaterProvider;
        assert labResultRepositoryProvider != null;
        this.labResultRepositoryProvider = labResultRepositoryProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert badgeManagerProvider != null;
        this.badgeManagerProvider = badgeManagerProvider;
    }

    @Override
    public LabResultPresenter get() {
        // Every provider is consulted on each get(), so whether presenters share a dependency
        // instance depends on how that provider is scoped.
        LabResultPresenter instance = new LabResultPresenter(progressUpdaterProvider.get(), labResultRepositoryProvider.get(), executorProvider.get(), preferencesProvider.get(), badgeManagerProvider.get());
        // Must follow construction, since member injection needs an existing instance.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<LabResultPresenter> create(MembersInjector<LabResultPresenter> membersInjector, Provider<LabResultSync> progressUpdaterProvider, Provider<LabResultRepository> labResultRepositoryProvider, Provider<TaskRunner> executorProvider, Provider<PlainPreferences> preferencesProvider, Provider<BadgeAwardsPresenter> badgeManagerProvider) {
        return new LabResultPresenterFactory(membersInjector, progressUpdaterProvider, labResultRepositoryProvider, executorProvider, preferencesProvider, badgeManagerProvider);
    }
}
