/*
 * Gives Dagger a new CharityService on each provide or get call, after the stored members injector
 * has filled the fields it inherits from BaseService.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CharityServiceFactory implements Factory {
  private final MembersInjector<CharityService> injector;

  public CharityServiceFactory(final MembersInjector<CharityService> injector) {
    // Rejects a null injector only when Java assertions are enabled.
    assert injector != null;
    this.injector = injector;
  }

  public static Factory<CharityService> create(final MembersInjector<CharityService> injector) {
    return new CharityServiceFactory(injector);
  }

  public final CharityService provide() {
    CharityService instance = new CharityService();
    injector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return provide();
  }
}
