/*
 * Creates LabResultsItemPresenter instances. Each get() takes a repository and a TaskRunner from
 * their providers, calls the public constructor, then runs member injection on the result. create
 * wraps the constructor.
 */
package com.torleto.dailycharge.presenter.progress.labresults;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.LabResultRepository;
import javax.inject.Provider;

public final class LabResultsItemPresenterFactory implements Factory<LabResultsItemPresenter> {
    private final MembersInjector<LabResultsItemPresenter> membersInjector;

    private final Provider<LabResultRepository> labResultRepositoryProvider;

    private final Provider<TaskRunner> executorProvider;

    public LabResultsItemPresenterFactory(MembersInjector<LabResultsItemPresenter> membersInjector, Provider<LabResultRepository> labResultRepositoryProvider, Provider<TaskRunner> executorProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider surfaces as a
        // failure in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert labResultRepositoryProvider != null;
        this.labResultRepositoryProvider = labResultRepositoryProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
    }

    @Override
    public LabResultsItemPresenter get() {
        LabResultsItemPresenter instance = new LabResultsItemPresenter(labResultRepositoryProvider.get(), executorProvider.get());
        // Runs after the constructor, since injection needs the built instance.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<LabResultsItemPresenter> create(MembersInjector<LabResultsItemPresenter> membersInjector, Provider<LabResultRepository> labResultRepositoryProvider, Provider<TaskRunner> executorProvider) {
        return new LabResultsItemPresenterFactory(membersInjector, labResultRepositoryProvider, executorProvider);
    }
}
