package com.torleto.dailycharge;

import dagger.internal.Factory;

/**
 * Each get() calls AppModule again and caches nothing, so callers may receive a different object
 * each time.
 */
public final class NotificationManagerCompatFactory implements Factory<androidx.core.app.k> {
  private final AppModule module;

  public NotificationManagerCompatFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public androidx.core.app.k get() {
    return provideNotificationManagerCompat();
  }

  public static Factory<androidx.core.app.k> create(AppModule module) {
    return new NotificationManagerCompatFactory(module);
  }

  public androidx.core.app.k provideNotificationManagerCompat() {
    androidx.core.app.k result = module.provideNotificationManagerCompat();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
