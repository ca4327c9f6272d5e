/*
 * Dagger factory that delegates creation of EncryptedPreferences to PreferencesModule, feeding it
 * the Application and the CryptoHelper from their providers. It rejects a null result with
 * NullPointerException because the provides method is not marked nullable.
 */
package com.torleto.dailycharge.presenter.preferences;

import android.app.Application;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptedPreferencesFactory implements Factory<EncryptedPreferences> {
  private final PreferencesModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<CryptoHelper> cryptoProvider;

  public EncryptedPreferencesFactory(
      PreferencesModule module, 
      Provider<Application> applicationProvider, 
      Provider<CryptoHelper> cryptoProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert cryptoProvider != null;
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public EncryptedPreferences get() {  
    // The module method runs on every get. With the module shown, each call yields a new store
    // over the application's default SharedPreferences.
    EncryptedPreferences provided = module.provideEncryptedPreferences(applicationProvider.get(), cryptoProvider.get());
    // The module shown always returns a new object, so this branch is reached only if
    // provideEncryptedPreferences is overridden to return null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EncryptedPreferences> create(
      PreferencesModule module, 
      Provider<Application> applicationProvider, 
      Provider<CryptoHelper> cryptoProvider) {  
    return new EncryptedPreferencesFactory(module, applicationProvider, cryptoProvider);
  }
}
