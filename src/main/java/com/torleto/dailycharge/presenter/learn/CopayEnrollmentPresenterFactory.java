/*
 * Creates CopayEnrollmentPresenter instances with the no-argument constructor, then lets the
 * stored members injector set their fields; get() and static create() both lead here.
 */
package com.torleto.dailycharge.presenter.learn;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CopayEnrollmentPresenterFactory implements Factory {
  private final MembersInjector<CopayEnrollmentPresenter> membersInjector;

  public CopayEnrollmentPresenterFactory(MembersInjector<CopayEnrollmentPresenter> membersInjector) {
    // The assert runs only with Java assertions enabled; otherwise a null injector is stored and
    // throws when the first presenter is created.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public CopayEnrollmentPresenter createPresenter() {
    CopayEnrollmentPresenter presenter = new CopayEnrollmentPresenter();
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<CopayEnrollmentPresenter> create(
      MembersInjector<CopayEnrollmentPresenter> membersInjector) {
    return new CopayEnrollmentPresenterFactory(membersInjector);
  }
}
