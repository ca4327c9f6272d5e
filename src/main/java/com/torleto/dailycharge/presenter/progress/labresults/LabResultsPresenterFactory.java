/*
 * Produces LabResultsPresenter instances for the Dagger graph. Each get() pulls the sync, the
 * repository and the TaskRunner from their providers, builds the presenter through its
 * package-private constructor, then applies member injection. create is a static wrapper around
 * the constructor.
 */
package com.torleto.dailycharge.presenter.progress.labresults;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.LabResultRepository;
import com.torleto.dailycharge.presenter.sync.LabResultSync;
import javax.inject.Provider;

public final class LabResultsPresenterFactory implements Factory<LabResultsPresenter> {
    private final MembersInjector<LabResultsPresenter> membersInjector;

    private final Provider<LabResultSync> progressUpdaterProvider;

    private final Provider<LabResultRepository> labResultRepositoryProvider;

    private final Provider<TaskRunner> executorProvider;

    public LabResultsPresenterFactory(MembersInjector<LabResultsPresenter> membersInjector, Provider<LabResultSync> progressUpdaterProvider, Provider<LabResultRepository> labResultRepositoryProvider, Provider<TaskRunner> executorProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider is kept and
        // fails once get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert progressUpdaterProvider != null;
        this.progressUpdaterProvider = progressUpdaterProvider;
        assert labResultRepositoryProvider != null;
        this.labResultRepositoryProvider = labResultRepositoryProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
    }

    @Override
    public LabResultsPresenter get() {
        LabResultsPresenter instance = new LabResultsPresenter(progressUpdaterProvider.get(), labResultRepositoryProvider.get(), executorProvider.get());
        // Must come after construction, since injection works on the built instance.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<LabResultsPresenter> create(MembersInjector<LabResultsPresenter> membersInjector, Provider<LabResultSync> progressUpdaterProvider, Provider<LabResultRepository> labResultRepositoryProvider, Provider<TaskRunner> executorProvider) {
        return new LabResultsPresenterFactory(membersInjector, progressUpdaterProvider, labResultRepositoryProvider, executorProvider);
    }
}
