/*
 * Dagger factory that builds a new FullCelebrationPresenter on every get call. It takes a session
 * manager and a points repository from their providers and passes them to the package-private
 * constructor. It then runs the members injector on the instance before returning it.
 */
package com.torleto.dailycharge.presenter.celebration;

import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullCelebrationPresenterProviderFactory implements Factory<FullCelebrationPresenter> {
  private final MembersInjector<FullCelebrationPresenter> membersInjector;
  private final Provider<SessionManager> networkProvider;
  private final Provider<PointsRepository> repositoryProvider;

  public FullCelebrationPresenterProviderFactory(
      MembersInjector<FullCelebrationPresenter> membersInjector, 
      Provider<SessionManager> networkProvider, 
      Provider<PointsRepository> repositoryProvider) {  
    // These checks run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and surfaces later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FullCelebrationPresenter get() {  
    // Argument order follows the constructor: session manager first, then points repository.
    FullCelebrationPresenter instance = new FullCelebrationPresenter(networkProvider.get(), repositoryProvider.get());
    // Members are injected only after construction, so anything the injector sets overrides what
    // the constructor left.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Each call wraps the given providers in a new factory; nothing is shared between factories.
   */
  public static Factory<FullCelebrationPresenter> create(
      MembersInjector<FullCelebrationPresenter> membersInjector, 
      Provider<SessionManager> networkProvider, 
      Provider<PointsRepository> repositoryProvider) {  
    return new FullCelebrationPresenterProviderFactory(membersInjector, networkProvider, repositoryProvider);
  }
}
