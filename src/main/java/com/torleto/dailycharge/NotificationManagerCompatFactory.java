/*
 * Dagger factory that gets androidx NotificationManagerCompat from AppModule on each get call and
 * throws NullPointerException if the module returns null.
 */
package com.torleto.dailycharge;

import dagger.internal.Factory;

public final class NotificationManagerCompatFactory implements Factory<androidx.core.app.NotificationManagerCompat> {
  private final AppModule module;

  public NotificationManagerCompatFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public androidx.core.app.NotificationManagerCompat get() {
    return provideNotificationManagerCompat();
  }

  public static Factory<androidx.core.app.NotificationManagerCompat> create(AppModule module) {
    return new NotificationManagerCompatFactory(module);
  }

  /**
   * Dagger providers not marked nullable must not return null, so a null result fails here rather
   * than later inside the code that uses it.
   */
  public androidx.core.app.NotificationManagerCompat provideNotificationManagerCompat() {
    androidx.core.app.NotificationManagerCompat result = module.provideNotificationManagerCompat();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
