/*
 * Builds AcceptTermsOfUsePresenter instances: createPresenter takes a ContentFileStore from its
 * provider and passes it to the package-private constructor. It then lets the members injector
 * fill the presenter's fields. Sharing the package is what allows the call to that constructor.
 */
package com.torleto.dailycharge.presenter.legal;

import com.torleto.dailycharge.presenter.sync.ContentFileStore;

public final class AcceptTermsOfUsePresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<AcceptTermsOfUsePresenter> membersInjector;

  private final javax.inject.Provider<ContentFileStore> fileProvider;

  public AcceptTermsOfUsePresenterFactory(
      dagger.MembersInjector<AcceptTermsOfUsePresenter> membersInjector,
      javax.inject.Provider<ContentFileStore> fileProvider) {
    // These asserts run only with Java assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fileProvider != null;
    this.fileProvider = fileProvider;
  }

  public static dagger.internal.Factory<AcceptTermsOfUsePresenter> create(
      dagger.MembersInjector<AcceptTermsOfUsePresenter> membersInjector,
      javax.inject.Provider<ContentFileStore> fileProvider) {
    return new AcceptTermsOfUsePresenterFactory(membersInjector, fileProvider);
  }

  public AcceptTermsOfUsePresenter createPresenter() {
    AcceptTermsOfUsePresenter instance = new AcceptTermsOfUsePresenter(fileProvider.get());
    membersInjector.injectMembers(instance);
    // Returned after injection, so callers get the presenter with its injected fields already set.
    return instance;
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
