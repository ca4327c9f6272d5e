/*
 * Gives Dagger a new MediaService on each provide or get call, with its inherited fields filled by
 * the stored members injector before it is returned.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MediaServiceFactory implements Factory {
  private final MembersInjector<MediaService> injector;

  public MediaServiceFactory(final MembersInjector<MediaService> injector) {
    // Rejects a null injector only when Java assertions are enabled.
    assert injector != null;
    this.injector = injector;
  }

  public static Factory<MediaService> create(final MembersInjector<MediaService> injector) {
    return new MediaServiceFactory(injector);
  }

  public final MediaService provide() {
    MediaService instance = new MediaService();
    injector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return provide();
  }
}
