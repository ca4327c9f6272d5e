/*
 * Dagger factory that builds a new EncryptionKeyProvider around the preferences from its provider
 * on each get call. Unlike the module-backed factories, it calls the constructor directly and has
 * no null check on the result.
 */
package com.torleto.dailycharge.common;

import dagger.internal.Factory;
import com.torleto.dailycharge.presenter.preferences.PlainPreferences;

import javax.inject.Provider;

public final class EncryptionKeyProviderFactory implements Factory<EncryptionKeyProvider> {
  private final Provider<PlainPreferences> providerProvider;

  public EncryptionKeyProviderFactory(Provider<PlainPreferences> provider) {
    // Checked only when Java assertions are enabled.
    assert provider != null;
    this.providerProvider = provider;
  }

  @Override
  public EncryptionKeyProvider get() {
    return new EncryptionKeyProvider(providerProvider.get());
  }

  public static Factory<EncryptionKeyProvider> create(Provider<PlainPreferences> provider) {
    return new EncryptionKeyProviderFactory(provider);
  }
}
