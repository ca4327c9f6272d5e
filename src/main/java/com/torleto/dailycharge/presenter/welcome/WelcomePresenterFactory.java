/*
 * Creates a new WelcomePresenter on every get() call. It passes the SessionManager taken from the
 * provider at that moment to the presenter's package-private constructor, then runs the members
 * injector on the new presenter.
 */
package com.torleto.dailycharge.presenter.welcome;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import javax.inject.Provider;

public final class WelcomePresenterFactory implements Factory<WelcomePresenter> {
  private final MembersInjector<WelcomePresenter> membersInjector;

  private final Provider<SessionManager> networkManagerProvider;

  /**
   * The asserts run only with JVM assertions enabled. Otherwise a null argument is stored and
   * fails at the first createPresenter call.
   */
  public WelcomePresenterFactory(MembersInjector<WelcomePresenter> membersInjector, Provider<SessionManager> networkManagerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert networkManagerProvider != null;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static Factory<WelcomePresenter> create(MembersInjector<WelcomePresenter> membersInjector, Provider<SessionManager> networkManagerProvider) {
    return new WelcomePresenterFactory(membersInjector, networkManagerProvider);
  }

  @Override
  public WelcomePresenter get() {
    return createPresenter();
  }
  
  public WelcomePresenter createPresenter() {
    // The SessionManager provider is queried once per presenter, before member injection.
    WelcomePresenter newInstance = new WelcomePresenter(networkManagerProvider.get());
    membersInjector.injectMembers(newInstance);
    return newInstance;
  }
}
