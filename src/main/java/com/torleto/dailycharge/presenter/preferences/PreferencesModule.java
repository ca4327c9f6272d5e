/*
 * Dagger module supplying both key-value stores from the Application. The encrypted store wraps
 * the default SharedPreferences with a CryptoHelper, and the plain store opens that same default
 * file, so both stores write into one preferences file.
 */
package com.torleto.dailycharge.presenter.preferences;

import android.app.Application;
import android.preference.PreferenceManager;

import dagger.Module;
import dagger.Provides;

@Module
public class PreferencesModule {
    @Provides
        //Provide encrypted key-value store.
    EncryptedPreferences provideEncryptedPreferences(Application application, CryptoHelper crypto) {
        return new EncryptedPreferences(crypto, PreferenceManager.getDefaultSharedPreferences(application));
    }

    @Provides
        //Provide plain key-value store.
    PlainPreferences providePlainPreferences(Application application) {
        return new PlainPreferences(application);
    }

}
