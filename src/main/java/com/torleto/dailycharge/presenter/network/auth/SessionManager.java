/*
 * Keeps the user's session state. Credentials go through CredentialsRepository, while flags, dates
 * and counters go into EncryptedPreferences under prefixed keys. Changes are announced through a
 * BooleanPresenter for login days and a SignalPresenter for user data. Three static ReentrantLocks
 * guard installation-id creation, the registration flags and the login-day values; because they
 * are static, these sections are serialised across every instance. Registration moves from neither
 * flag, to anonymous, to registered and logged in.
 */
package com.torleto.dailycharge.presenter.network.auth;

import com.torleto.dailycharge.DeviceInfo;
import com.torleto.dailycharge.model.entity.CredentialsData;
import com.torleto.dailycharge.model.events.BooleanPresenter;
import com.torleto.dailycharge.model.events.BooleanReceiver;
import com.torleto.dailycharge.model.events.ResetListener;
import com.torleto.dailycharge.model.events.SignalPresenter;
import com.torleto.dailycharge.model.repository.CredentialsRepository;
import com.torleto.dailycharge.presenter.network.call.body.UserSettingsResponseData;
import com.torleto.dailycharge.presenter.network.security.CryptoUtils;
import com.torleto.dailycharge.presenter.preferences.EncryptedPreferences;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;

import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

public class SessionManager
{
    private static final ReentrantLock authLock = new ReentrantLock();
    private static final ReentrantLock installationLock = new ReentrantLock();
    private static final ReentrantLock loginDaysLock = new ReentrantLock();

    private final EncryptedPreferences preferences;
    private final RuleEventPrefs remoteLoginDays;
    private final BooleanPresenter loginTracker;
    private final SignalPresenter userRepository;
    private final CredentialsRepository credentialsStore;

    public SessionManager(EncryptedPreferences preferences, RuleEventPrefs remoteLoginDays, BooleanPresenter loginTracker, SignalPresenter userRepository, CredentialsRepository credentialsStore)
    {
        this.preferences = preferences;
        this.remoteLoginDays = remoteLoginDays;
        this.loginTracker = loginTracker;
        this.userRepository = userRepository;
        this.credentialsStore = credentialsStore;
    }

    /**
     * The id is created on first use: the first call stores a random UUID and later calls return
     * the stored one. The lock stops two concurrent first calls from storing different ids.
     */
    public String getInstallationId2()
    {
        installationLock.lock();
        try
        {
            CredentialsData credentials = credentialsStore.getCredentials();
            String deviceId = credentials.getInstallationId();
            if (deviceId == null)
            {
                deviceId = UUID.randomUUID().toString();
                credentialsStore.saveInstallationId(deviceId);
            }
            return deviceId;
        }
        finally
        {
            installationLock.unlock();
        }
    }

    /**
     * originalLastLoginDay is the local last-login day that the remote data was based on. If the
     * stored day has moved since, for example from 10 to 11 through recordLoginDay, the remote
     * data is dropped. A stored 0 means no day is recorded yet, and the data is always accepted.
     */
    public void saveRemoteLoginDays(int days, int newLastLoginDay, int originalLastLoginDay)
    {
        loginDaysLock.lock();
        try
        {
            int localLastLoginDay = preferences.getInt("1t6ynxsFfTgrjBOStTQGlast_login_day_date");
            // the remote data is stale if the local last login day moved on meanwhile
            if (localLastLoginDay != 0 && originalLastLoginDay != localLastLoginDay)
            {
                timber.log.Timber.w("Failed to save remote login days data: local data was changed");
                return;
            }
            preferences.putInt("1t6ynxsFfTgrjBOStTQGlogin_days", days);
            // true marks a remote update; recordLoginDay sends false for a local increment.
            loginTracker.sendFlag(true);
            // The stored date only moves forward: with a stored 12 and a new 11, the days count is
            // saved but the date stays 12.
            if (newLastLoginDay >= localLastLoginDay)
            {
                preferences.putInt("1t6ynxsFfTgrjBOStTQGlast_login_day_date", newLastLoginDay);
            }
        }
        finally
        {
            loginDaysLock.unlock();
        }
    }

    public void saveUserData(ResetListener resetListener)
    {
        userRepository.register(resetListener);
    }

    public void trackLogin(BooleanReceiver tracker)
    {
        loginTracker.register(tracker);
    }

    /**
     * The registration date is always overwritten with the server value; the email is saved and
     * listeners are signalled only for non-anonymous accounts.
     */
    public void saveRegistration(UserSettingsResponseData userSettings)
    {
        preferences.putLong("1t6ynxsFfTgrjBOStTQGregistration_date", userSettings.getRegistrationDateTime());
        if (!userSettings.isAnonymous())
        {
            credentialsStore.saveEmail(userSettings.getEmail());
            userRepository.sendSignal();
        }
    }

    /**
     * tryLock makes a second concurrent caller return at once instead of waiting. The flag check
     * means the password is written only while the user is neither registered nor anonymous.
     */
    public void registerAnonymously(String password)
    {
        if (!authLock.tryLock())
        {
            timber.log.Timber.d("Authorization is already running, exiting");
            return;
        }
        try
        {
            if (preferences.getBoolean("1t6ynxsFfTgrjBOStTQGregistered", false) || preferences.getBoolean("1t6ynxsFfTgrjBOStTQGanonymous", false))
            {
                return;
            }
            credentialsStore.savePassword(password);
            preferences.putBoolean("1t6ynxsFfTgrjBOStTQGanonymous", true);
        }
        finally
        {
            authLock.unlock();
        }
    }

    public void saveCredentials(String password, int selectedQuestion1, int selectedQuestion)
    {
        credentialsStore.savePasswordAndQuestions(password, selectedQuestion1, selectedQuestion);
    }

    /**
     * Unlike saveCredentials, this also signals user-data listeners after storing.
     */
    public void saveLoginCredentials(String email, String zipCode)
    {
        credentialsStore.saveEmailAndZipCode(email, zipCode);
        userRepository.sendSignal();
    }

    /**
     * Blocks until any running registerAnonymously releases the lock. Listeners are signalled only
     * after the credentials and all three flags are written.
     */
    public void onRegistered(String email, String password, String zipCode)
    {
        authLock.lock();
        try
        {
            credentialsStore.saveEmailPasswordZipCode(email, password, zipCode);
            preferences.putBoolean("1t6ynxsFfTgrjBOStTQGanonymous", false);
            preferences.putBoolean("1t6ynxsFfTgrjBOStTQGregistered", true);
            preferences.putBoolean("1t6ynxsFfTgrjBOStTQGlogged_in", true);
            userRepository.sendSignal();
        }
        finally
        {
            authLock.unlock();
        }
    }

    /**
     * Same state change as onRegistered, but also stores the two question indices.
     */
    public void onRegisteredWithDetails(String email, String password, String zipCode, int firstQuestion, int secondQuestion)
    {
        authLock.lock();
        try
        {
            credentialsStore.saveAllCredentials(email, password, zipCode, firstQuestion, secondQuestion);
            preferences.putBoolean("1t6ynxsFfTgrjBOStTQGanonymous", false);
            preferences.putBoolean("1t6ynxsFfTgrjBOStTQGregistered", true);
            preferences.putBoolean("1t6ynxsFfTgrjBOStTQGlogged_in", true);
            userRepository.sendSignal();
        }
        finally
        {
            authLock.unlock();
        }
    }

    /**
     * Returns true only when currentLoginDay is later than the stored day. For example, with a
     * stored 5, a current 5 returns false; a current 6 adds one to the counter, stores 6 and
     * returns true. A jump from 5 to 9 still adds only one.
     */
    public boolean recordLoginDay(int currentLoginDay)
    {
        loginDaysLock.lock();
        try
        {
            int lastLoginDay = preferences.getInt("1t6ynxsFfTgrjBOStTQGlast_login_day_date");
            if (currentLoginDay <= lastLoginDay)
            {
                return false;
            }
            int loginDays = preferences.getInt("1t6ynxsFfTgrjBOStTQGlogin_days");
            preferences.putInt("1t6ynxsFfTgrjBOStTQGlogin_days", loginDays + 1);
            loginTracker.sendFlag(false);
            preferences.putInt("1t6ynxsFfTgrjBOStTQGlast_login_day_date", currentLoginDay);
        }
        finally
        {
            loginDaysLock.unlock();
        }
        // Reached only on the increment path, after the finally block has released the lock.
        return true;
    }

    /**
     * The name is cached on the first call, and later calls return the stored value.
     */
    public String getDeviceName()
    {
        String name = preferences.getString("1t6ynxsFfTgrjBOStTQGdevice_name");
        if (name == null)
        {
            name = DeviceInfo.getDeviceName();
            preferences.putString2("1t6ynxsFfTgrjBOStTQGdevice_name", name);
        }
        return name;
    }

    public float getDeviceScale()
    {
        return DeviceInfo.getDeviceScale();
    }

    public String getTimeZoneId()
    {
        return TimeZone.getDefault().getID();
    }

    /**
     * Decrypted through CryptoUtils on every call; it is package-private and used by RequestSigner
     * in the signature.
     */
    String getAppKey()
    {
        return CryptoUtils.decrypt("1cnFR4bcEPDXExBpELVDHw==\n");
    }

    public CredentialsData getCredentials()
    {
        return credentialsStore.getCredentials();
    }

    public String getEmail2()
    {
        return credentialsStore.getCredentials().getEmail();
    }

    public String getPassword2()
    {
        return credentialsStore.getCredentials().getPassword();
    }

    /**
     * Delegates to CryptoUtils.generateAesKey and stores nothing, so whether calls agree depends
     * on that method.
     */
    public String getHardwareId()
    {
        return CryptoUtils.generateAesKey();
    }

    public boolean isAnonymous()
    {
        return preferences.getBoolean("1t6ynxsFfTgrjBOStTQGanonymous", false);
    }

    public boolean isRegistered()
    {
        return preferences.getBoolean("1t6ynxsFfTgrjBOStTQGregistered", false);
    }

    public boolean isLoggedIn()
    {
        return preferences.getBoolean("1t6ynxsFfTgrjBOStTQGlogged_in", false);
    }

    /**
     * Clears only the logged-in flag; the registered and anonymous flags and the stored
     * credentials remain.
     */
    public void logout()
    {
        preferences.putBoolean("1t6ynxsFfTgrjBOStTQGlogged_in", false);
    }

    /**
     * When remote login days are enabled, the local counter is still kept up to date by
     * recordLoginDay but is not returned.
     */
    public int getLoginDays()
    {
        if (remoteLoginDays.isLoginDaysEnabled())
        {
            return remoteLoginDays.getLoginDays();
        }
        return preferences.getInt("1t6ynxsFfTgrjBOStTQGlogin_days");
    }

    public int getLastLoginDayDate()
    {
        return preferences.getInt("1t6ynxsFfTgrjBOStTQGlast_login_day_date");
    }

    /**
     * A stored 0 counts as unset: the first call stores the current time, so later calls return
     * the same value until saveRegistration overwrites it.
     */
    public long getRegistrationDate()
    {
        long registrationDate = preferences.getLong("1t6ynxsFfTgrjBOStTQGregistration_date");
        if (registrationDate == 0)
        {
            registrationDate = System.currentTimeMillis();
            preferences.putLong("1t6ynxsFfTgrjBOStTQGregistration_date", registrationDate);
        }
        return registrationDate;
    }

    /**
     * Only unregisters the tracker; the stored counter and date are left as they are.
     */
    public void clearLoginDays()
    {
        loginTracker.unregister();
    }

    public void clearUserData()
    {
        userRepository.unregister();
    }

    /**
     * Pending means a login-day receiver is still registered with loginTracker.
     */
    public boolean isLoginDataPending()
    {
        return loginTracker.isRegistered();
    }

    public enum Phase
    {
        ONE, TWO
    }

}
