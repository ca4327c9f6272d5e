/*
 * Creates EmailAddressPresenter objects for Dagger. It has no constructor dependencies, so the
 * presenter receives everything through member injection.
 */
package com.torleto.dailycharge.presenter.account;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EmailAddressPresenterFactory
  implements
    Factory {
  private final MembersInjector<EmailAddressPresenter> membersInjector;

  public EmailAddressPresenterFactory(
      MembersInjector<EmailAddressPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<EmailAddressPresenter> create(
      MembersInjector<EmailAddressPresenter> membersInjector) {
    return new EmailAddressPresenterFactory(membersInjector);
  }

  public EmailAddressPresenter newPresenter() {
    // The no-argument constructor leaves injection entirely to the members injector below.
    EmailAddressPresenter result = new EmailAddressPresenter();
    membersInjector.injectMembers(result);
    return result;
  }

  @Override
  public Object get() {
    return newPresenter();
  }
}
