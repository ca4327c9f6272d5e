package com.torleto.dailycharge.presenter.sync;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that creates a ContentFileStore from the Application provider and then runs the
 * members injector on it.
 */
public final class ContentFileStoreFactory implements Factory<ContentFileStore> {
  private final MembersInjector<ContentFileStore> membersInjector;

  private final Provider<Application> applicationProvider;

  public ContentFileStoreFactory(
      MembersInjector<ContentFileStore> membersInjector,
      Provider<Application> applicationProvider) {
    // These asserts take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContentFileStore get() {
    ContentFileStore instance = new ContentFileStore(applicationProvider.get());
    // With ContentFileStoreMembersInjector, this reassigns the application field the constructor
    // just set, again from a provider.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ContentFileStore> create(
      MembersInjector<ContentFileStore> membersInjector,
      Provider<Application> applicationProvider) {
    // Static shortcut for the constructor.
    return new ContentFileStoreFactory(membersInjector, applicationProvider);
  }
}
