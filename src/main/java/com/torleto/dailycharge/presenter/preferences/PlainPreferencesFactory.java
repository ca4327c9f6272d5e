/*
 * Dagger factory that asks PreferencesModule for a PlainPreferences built from the Application on
 * each get call. It throws NullPointerException when the module returns null, since the provides
 * method is not declared nullable.
 */
package com.torleto.dailycharge.presenter.preferences;

import android.app.Application;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlainPreferencesFactory implements Factory<PlainPreferences> {
  private final PreferencesModule module;
  private final Provider<Application> applicationProvider;

  public PlainPreferencesFactory(
      PreferencesModule module, 
      Provider<Application> applicationProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlainPreferences get() {  
    // Each call builds a new store, though every one reads the same default SharedPreferences of
    // the application.
    PlainPreferences provided = module.providePlainPreferences(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PlainPreferences> create(
      PreferencesModule module, 
      Provider<Application> applicationProvider) {  
    return new PlainPreferencesFactory(module, applicationProvider);
  }
}
