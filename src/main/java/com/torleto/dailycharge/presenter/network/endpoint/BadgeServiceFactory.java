/*
 * Gives Dagger a fresh BadgeService on each provide or get call, with its inherited fields filled
 * by the stored members injector before it is returned.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BadgeServiceFactory implements Factory {
  private final MembersInjector<BadgeService> injector;

  public BadgeServiceFactory(final MembersInjector<BadgeService> injector) {
    // Rejects a null injector only when Java assertions are enabled.
    assert injector != null;
    this.injector = injector;
  }

  public static Factory<BadgeService> create(final MembersInjector<BadgeService> injector) {
    return new BadgeServiceFactory(injector);
  }

  public final BadgeService provide() {
    BadgeService instance = new BadgeService();
    injector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return provide();
  }
}
