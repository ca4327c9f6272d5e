/*
 * Creates a RegistrationPresenter with its no-argument constructor and then hands it to the stored
 * MembersInjector, which sets its dependencies; create wraps the injector and get delegates to
 * createPresenter.
 */
package com.torleto.dailycharge.presenter.account;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RegistrationPresenterFactory implements Factory {
  private final MembersInjector<RegistrationPresenter> membersInjector;

  public RegistrationPresenterFactory(MembersInjector<RegistrationPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<RegistrationPresenter> create(
      MembersInjector<RegistrationPresenter> membersInjector) {
    return new RegistrationPresenterFactory(membersInjector);
  }

  public RegistrationPresenter createPresenter() {
    RegistrationPresenter registrationPresenter = new RegistrationPresenter();
    // Injection happens after construction, so injected fields are still unset while the
    // constructor runs.
    membersInjector.injectMembers(registrationPresenter);
    return registrationPresenter;
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
