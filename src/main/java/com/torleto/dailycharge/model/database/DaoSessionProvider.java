/*
 * Builds the DaoSession that the DAO factories in this package consume: get() pulls an Application
 * and an EncryptionKeyProvider from their injected providers and passes both to
 * DatabaseModule.provideDaoSession. Nothing is cached here, so whether sessions are shared depends
 * on how this factory is wrapped.
 */
package com.torleto.dailycharge.model.database;

import android.app.Application;

import com.torleto.dailycharge.common.EncryptionKeyProvider;
import com.torleto.dailycharge.model.entity.DaoSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DaoSessionProvider implements Factory<DaoSession> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<EncryptionKeyProvider> appConfigProvider;

  public DaoSessionProvider(
      DatabaseModule module,
      Provider<Application> applicationProvider,
      Provider<EncryptionKeyProvider> appConfigProvider) {
    // These asserts only run with assertions enabled; with them off, a null argument fails later
    // inside get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DaoSession get() {
    // The Application is requested before the EncryptionKeyProvider, and both must succeed before
    // the module is called.
    DaoSession provided = module.provideDaoSession(applicationProvider.get(), appConfigProvider.get());
    // A null session is rejected here rather than handed to the DAO factories.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory matching the constructor.
   */
  public static Factory<DaoSession> create(
      DatabaseModule module,
      Provider<Application> applicationProvider,
      Provider<EncryptionKeyProvider> appConfigProvider) {
    return new DaoSessionProvider(module, applicationProvider, appConfigProvider);
  }
}
