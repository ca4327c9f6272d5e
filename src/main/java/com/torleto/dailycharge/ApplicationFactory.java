/*
 * Dagger factory that gets the Application from AppModule on each get call and throws
 * NullPointerException if the module returns null.
 */
package com.torleto.dailycharge;

import android.app.Application;

import dagger.internal.Factory;

public final class ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication();
  }

  public static Factory<Application> create(AppModule module) {
    return new ApplicationFactory(module);
  }

  /**
   * Checking here makes a null binding fail at once instead of at the code that uses it.
   */
  public Application provideApplication() {
    Application result = module.provideApplication();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
