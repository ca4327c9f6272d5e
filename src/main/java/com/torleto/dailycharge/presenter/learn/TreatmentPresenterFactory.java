/*
 * Builds TreatmentPresenter objects for Dagger. Each get() takes a BrandedContentSync, a
 * BrandedContentRepository and a TaskRunner from their providers and passes them to the
 * constructor in that order. It then hands the new object to the members injector, so field and
 * method injection runs after construction. The static create method only wraps the constructor,
 * so callers can hold the result as the Factory interface.
 */
package com.torleto.dailycharge.presenter.learn;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.BrandedContentRepository;
import com.torleto.dailycharge.presenter.sync.BrandedContentSync;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TreatmentPresenterFactory implements Factory<TreatmentPresenter> {
  private final MembersInjector<TreatmentPresenter> membersInjector;

  private final Provider<BrandedContentSync> interactorProvider;

  private final Provider<BrandedContentRepository> learnRepositoryProvider;

  private final Provider<TaskRunner> taskExecutorProvider;

  public TreatmentPresenterFactory(
      MembersInjector<TreatmentPresenter> membersInjector,
      Provider<BrandedContentSync> interactorProvider,
      Provider<BrandedContentRepository> learnRepositoryProvider,
      Provider<TaskRunner> taskExecutorProvider) {
    // These asserts reject a null provider only when the JVM runs with assertions enabled.
    // Otherwise the null is stored and fails later, at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert learnRepositoryProvider != null;
    this.learnRepositoryProvider = learnRepositoryProvider;
    assert taskExecutorProvider != null;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public TreatmentPresenter get() {
    TreatmentPresenter instance = new TreatmentPresenter(
        interactorProvider.get(), learnRepositoryProvider.get(), taskExecutorProvider.get());
    // Members injection must come after the constructor because it writes into an instance that
    // already exists.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TreatmentPresenter> create(
      MembersInjector<TreatmentPresenter> membersInjector,
      Provider<BrandedContentSync> interactorProvider,
      Provider<BrandedContentRepository> learnRepositoryProvider,
      Provider<TaskRunner> taskExecutorProvider) {
    return new TreatmentPresenterFactory(
        membersInjector, interactorProvider, learnRepositoryProvider, taskExecutorProvider);
  }
}
