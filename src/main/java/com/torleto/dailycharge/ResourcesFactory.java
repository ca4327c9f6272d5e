/*
 * Dagger factory that gets Resources from AppModule on each get call and throws
 * NullPointerException if the module returns null.
 */
package com.torleto.dailycharge;

import android.content.res.Resources;

import dagger.internal.Factory;

public final class ResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public ResourcesFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources();
  }

  public static Factory<Resources> create(AppModule module) {
    return new ResourcesFactory(module);
  }

  /**
   * Failing here on null ties the error to this binding and not to the code that uses it.
   */
  public Resources provideResources() {
    Resources result = module.provideResources();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
