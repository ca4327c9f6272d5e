/*
 * Supplies a new WhatsNewChecker on each get call, passing it the preferences object the provider
 * returns at that moment.
 */
package com.torleto.dailycharge.presenter;

import com.torleto.dailycharge.presenter.preferences.PlainPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WhatsNewCheckerFactory implements Factory<WhatsNewChecker> {
  private final Provider<PlainPreferences> preferencesProvider;

  public WhatsNewCheckerFactory(Provider<PlainPreferences> preferencesProvider) {  
    // The null check is an assert, so it runs only with assertions enabled.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WhatsNewChecker get() {  
    return new WhatsNewChecker(preferencesProvider.get());
  }

  public static Factory<WhatsNewChecker> create(Provider<PlainPreferences> preferencesProvider) {  
    return new WhatsNewCheckerFactory(preferencesProvider);
  }
}
