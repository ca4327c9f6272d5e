package com.torleto.dailycharge.presenter.sync;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector that fills the package-visible application field of an existing
 * ContentFileStore from a provider.
 */
public final class ContentFileStoreMembersInjector
    implements MembersInjector<ContentFileStore> {
  private final Provider<Application> applicationProvider;

  public ContentFileStoreMembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ContentFileStore instance) {
    // Rejects null up front with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so each instance gets whatever it supplies at
    // that moment.
    instance.application = applicationProvider.get();
  }

  public static MembersInjector<ContentFileStore> create(
      Provider<Application> applicationProvider) {
    return new ContentFileStoreMembersInjector(applicationProvider);
  }
}
