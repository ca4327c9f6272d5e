/*
 * Builds a ContentFilesPopulator per get call: the ApiService and ContentFileStore providers
 * supply the constructor arguments, then the stored MembersInjector finishes the object's injected
 * fields. create only stores the providers, and none is called until a populator is requested.
 */
package com.torleto.dailycharge.presenter.bundle;

import com.torleto.dailycharge.presenter.sync.ContentFileStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentFilesPopulatorFactory implements Factory {
  private final MembersInjector<ContentFilesPopulator> membersInjector;

  private final Provider<ApiService> apiService;

  private final Provider<ContentFileStore> contentFileStore;

  public ContentFilesPopulatorFactory(
      MembersInjector<ContentFilesPopulator> membersInjector,
      Provider<ApiService> apiService,
      Provider<ContentFileStore> contentFileStore) {
    // These asserts check for null only when assertions are enabled; a null provider otherwise
    // fails at the first createPopulator call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiService != null;
    this.apiService = apiService;
    assert contentFileStore != null;
    this.contentFileStore = contentFileStore;
  }

  public static Factory<ContentFilesPopulator> create(
      MembersInjector<ContentFilesPopulator> membersInjector,
      Provider<ApiService> apiService,
      Provider<ContentFileStore> contentFileStore) {
    return new ContentFilesPopulatorFactory(membersInjector, apiService, contentFileStore);
  }

  public ContentFilesPopulator createPopulator() {
    // Constructor arguments are fetched from the providers on each call, ApiService first, then
    // ContentFileStore.
    ContentFilesPopulator contentFilesPopulator =
        new ContentFilesPopulator(apiService.get(), contentFileStore.get());
    membersInjector.injectMembers(contentFilesPopulator);
    return contentFilesPopulator;
  }

  @Override
  public Object get() {
    return createPopulator();
  }
}
