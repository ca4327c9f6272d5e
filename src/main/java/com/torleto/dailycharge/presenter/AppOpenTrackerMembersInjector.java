/*
 * Fills an AppOpenTracker's preferences field from a provider; AppOpenTrackerFactory calls this
 * right after constructing each tracker.
 */
package com.torleto.dailycharge.presenter;

import com.torleto.dailycharge.presenter.preferences.PlainPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppOpenTrackerMembersInjector implements MembersInjector<AppOpenTracker> {
  private final Provider<PlainPreferences> preferencesProvider;

  public AppOpenTrackerMembersInjector(Provider<PlainPreferences> preferencesProvider) {  
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(AppOpenTracker instance) {  
    // A null target fails at once with a NullPointerException instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether trackers share one preferences
    // object depends on how that provider is bound.
    instance.preferences = preferencesProvider.get();
  }

  public static MembersInjector<AppOpenTracker> create(Provider<PlainPreferences> preferencesProvider) {  
    return new AppOpenTrackerMembersInjector(preferencesProvider);
  }
}
