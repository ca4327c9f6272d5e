/*
 * Dagger factory that gets the AssetManager from AppModule on each get call and throws
 * NullPointerException if the module returns null.
 */
package com.torleto.dailycharge;

import android.content.res.AssetManager;

import dagger.internal.Factory;

public final class AssetManagerFactory implements Factory<AssetManager> {
  private final AppModule module;

  public AssetManagerFactory(AppModule module) {
    // Java runs asserts only when they are enabled, so a null module otherwise first fails inside
    // provideAssetManager.
    assert module != null;
    this.module = module;
  }

  @Override
  public AssetManager get() {
    return provideAssetManager();
  }

  public static Factory<AssetManager> create(AppModule module) {
    return new AssetManagerFactory(module);
  }

  public AssetManager provideAssetManager() {
    AssetManager result = module.provideAssetManager();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
