/*
 * Dagger factory creating a new RuleEventPrefs per get call around the EncryptedPreferences from
 * its provider, so every override setting it holds goes through the encrypted store.
 */
package com.torleto.dailycharge.presenter.rules;

import com.torleto.dailycharge.presenter.preferences.EncryptedPreferences;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RuleEventPrefsFactory implements Factory<RuleEventPrefs> {
  private final Provider<EncryptedPreferences> prefsProvider;

  public RuleEventPrefsFactory(Provider<EncryptedPreferences> prefsProvider) {  
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RuleEventPrefs get() {  
    // No caching, so two calls give two wrappers over whatever store the provider returns.
    return new RuleEventPrefs(prefsProvider.get());
  }

  public static Factory<RuleEventPrefs> create(Provider<EncryptedPreferences> prefsProvider) {  
    return new RuleEventPrefsFactory(prefsProvider);
  }
}
