/*
 * Builds a SessionManager for dependency injection from five providers, one for each constructor
 * argument. Every get call resolves all five providers and builds a new SessionManager. Separate
 * instances therefore share state only through whatever those dependencies share and through
 * SessionManager's static locks.
 */
package com.torleto.dailycharge.presenter.network.auth;

import com.torleto.dailycharge.model.events.BooleanPresenter;
import com.torleto.dailycharge.model.events.SignalPresenter;
import com.torleto.dailycharge.model.repository.CredentialsRepository;
import com.torleto.dailycharge.presenter.preferences.EncryptedPreferences;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;

public final class SessionManagerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<EncryptedPreferences> preferencesProvider;

    /**
     * Supplies the RuleEventPrefs that SessionManager keeps as remoteLoginDays and checks first in
     * getLoginDays.
     */
    private final javax.inject.Provider<RuleEventPrefs> loginDaysProvider;

    /**
     * Supplies the BooleanPresenter that carries login-day flags and that trackLogin and
     * clearLoginDays register on and unregister from.
     */
    private final javax.inject.Provider<BooleanPresenter> loginTrackerProvider;

    /**
     * Supplies the SignalPresenter that is signalled after registration and credential changes.
     */
    private final javax.inject.Provider<SignalPresenter> userRepositoryProvider;

    private final javax.inject.Provider<CredentialsRepository> credentialsStoreProvider;

    public SessionManagerFactory(javax.inject.Provider<EncryptedPreferences> preferencesProvider,
      javax.inject.Provider<RuleEventPrefs> loginDaysProvider,
      javax.inject.Provider<BooleanPresenter> loginTrackerProvider,
      javax.inject.Provider<SignalPresenter> userRepositoryProvider,
      javax.inject.Provider<CredentialsRepository> credentialsStoreProvider) {  
    // Like the other factories, these null checks apply only when assertions are enabled.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;  
    assert loginDaysProvider != null;
    this.loginDaysProvider = loginDaysProvider;  
    assert loginTrackerProvider != null;
    this.loginTrackerProvider = loginTrackerProvider;  
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;  
    assert credentialsStoreProvider != null;
    this.credentialsStoreProvider = credentialsStoreProvider;
  }

    public static dagger.internal.Factory<SessionManager> create(javax.inject.Provider<EncryptedPreferences> preferencesProvider,
      javax.inject.Provider<RuleEventPrefs> loginDaysProvider, javax.inject.Provider<BooleanPresenter> loginTrackerProvider,
      javax.inject.Provider<SignalPresenter> userRepositoryProvider,
      javax.inject.Provider<CredentialsRepository> credentialsStoreProvider) {    return new SessionManagerFactory(preferencesProvider, loginDaysProvider, loginTrackerProvider, userRepositoryProvider, credentialsStoreProvider);
  }

    /**
     * Arguments follow the SessionManager constructor order: preferences, remote login days, login
     * tracker, user-data signal, credentials store.
     */
    public SessionManager get() {    return new SessionManager(preferencesProvider.get(), loginDaysProvider.get(), loginTrackerProvider.get(), userRepositoryProvider.get(), credentialsStoreProvider.get());
  }

}
