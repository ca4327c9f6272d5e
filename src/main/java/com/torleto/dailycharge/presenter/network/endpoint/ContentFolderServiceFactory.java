/*
 * Supplies ContentFolderService instances for Dagger: every provide or get call constructs a new
 * service and runs the stored members injector on it, so callers never share one instance through
 * this factory.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ContentFolderServiceFactory implements Factory {
  private final MembersInjector<ContentFolderService> injector;

  public ContentFolderServiceFactory(final MembersInjector<ContentFolderService> injector) {
    // Rejects a null injector only when Java assertions are enabled.
    assert injector != null;
    this.injector = injector;
  }

  public static Factory<ContentFolderService> create(final MembersInjector<ContentFolderService> injector) {
    return new ContentFolderServiceFactory(injector);
  }

  public final ContentFolderService provide() {
    ContentFolderService instance = new ContentFolderService();
    injector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return provide();
  }
}
