package com.torleto.dailycharge.presenter.network.auth;

import com.torleto.dailycharge.model.events.BooleanPresenter;
import com.torleto.dailycharge.model.events.SignalPresenter;
import com.torleto.dailycharge.model.repository.CredentialsRepository;
import com.torleto.dailycharge.presenter.preferences.EncryptedPreferences;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;

/**
 * Each get constructs a new SessionManager from fresh provider values. Coordination between
 * instances relies on SessionManager's static locks.
 */
public final class SessionManagerFactory implements b.a.a_2 {
    private final javax.a.a_2<EncryptedPreferences> preferencesProvider;

    private final javax.a.a_2<RuleEventPrefs> loginDaysProvider;

    private final javax.a.a_2<BooleanPresenter> loginTrackerProvider;

    private final javax.a.a_2<SignalPresenter> userRepositoryProvider;

    private final javax.a.a_2<CredentialsRepository> credentialsStoreProvider;

    public SessionManagerFactory(javax.a.a_2<EncryptedPreferences> preferencesProvider,
      javax.a.a_2<RuleEventPrefs> loginDaysProvider,
      javax.a.a_2<BooleanPresenter> loginTrackerProvider,
      javax.a.a_2<SignalPresenter> userRepositoryProvider,
      javax.a.a_2<CredentialsRepository> credentialsStoreProvider) {  
    // The null checks are asserts and are skipped unless assertions are enabled.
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

    public static b.a.a_2<SessionManager> create(javax.a.a_2<EncryptedPreferences> preferencesProvider,
      javax.a.a_2<RuleEventPrefs> loginDaysProvider, javax.a.a_2<BooleanPresenter> loginTrackerProvider,
      javax.a.a_2<SignalPresenter> userRepositoryProvider,
      javax.a.a_2<CredentialsRepository> credentialsStoreProvider) {    return new SessionManagerFactory(preferencesProvider, loginDaysProvider, loginTrackerProvider, userRepositoryProvider, credentialsStoreProvider);
  }

    /**
     * Arguments follow the constructor order: preferences, remote login days, login tracker, user
     * repository, credentials store.
     */
    public SessionManager get() {    return new SessionManager(preferencesProvider.b(), loginDaysProvider.b(), loginTrackerProvider.b(), userRepositoryProvider.b(), credentialsStoreProvider.b());
  }

    @Override
    public Object b() {
        return get();
    }

}
