package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.presenter.network.endpoint.MediaService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for ContentTask. It first delegates to the SyncJob injector, then sets
 * the task's media service and content file store from their providers.
 */
public final class ContentTaskMembersInjector implements MembersInjector<ContentTask> {
  private final MembersInjector<SyncJob> membersInjector;

  private final Provider<MediaService> apiProvider;

  private final Provider<ContentFileStore> fileStoreProvider;

  public ContentTaskMembersInjector(
      MembersInjector<SyncJob> membersInjector,
      Provider<MediaService> apiProvider,
      Provider<ContentFileStore> fileStoreProvider) {
    // These null checks depend on assertions being enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert fileStoreProvider != null;
    this.fileStoreProvider = fileStoreProvider;
  }

  @Override
  public void injectMembers(ContentTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first, so SyncJob's own members are set before the subclass
    // fields.
    membersInjector.injectMembers(instance);
    // The fields are protected in ContentTask. This class can write them because protected
    // includes package access and both classes share a package.
    instance.api = apiProvider.get();
    instance.fileStore = fileStoreProvider.get();
  }

  public static MembersInjector<ContentTask> create(
      MembersInjector<SyncJob> membersInjector,
      Provider<MediaService> apiProvider,
      Provider<ContentFileStore> fileStoreProvider) {
    return new ContentTaskMembersInjector(membersInjector, apiProvider, fileStoreProvider);
  }
}
