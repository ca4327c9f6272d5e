/*
 * Supplies AuthService instances for Dagger, creating a new one on each provide or get call and
 * filling its fields through the stored members injector.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AuthServiceFactory implements Factory {
  private final MembersInjector<AuthService> injector;

  public AuthServiceFactory(final MembersInjector<AuthService> injector) {
    assert injector != null;
    this.injector = injector;
  }

  public static Factory<AuthService> create(final MembersInjector<AuthService> injector) {
    return new AuthServiceFactory(injector);
  }

  public final AuthService provide() {
    AuthService instance = new AuthService();
    // Injection has to follow construction because the empty constructor leaves all four fields
    // null.
    injector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return provide();
  }
}
