/*
 * Sends the stored charity unlock date and login-day count to the auth service, or fetches the
 * full settings when either value is zero. The response is then cached as the registration. Each
 * local value is replaced only when the server's value is larger, so this task never moves either
 * one backwards.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.body.UserSettingsResponseData;
import com.torleto.dailycharge.presenter.network.endpoint.AuthService;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Syncs the user settings and stores newer charity unlock values.
 */
public class UserSettingsTask extends SyncJob {
    /**
     * Public and static, so code outside the class can take the same lock that getLock returns.
     */
    public static final ReentrantLock lock = new ReentrantLock();

    private final AuthService userSettingsApi;
    private final SessionManager userSettingsCache;
    private final CelebrationRepository userPrefs;

    public UserSettingsTask(AuthService userSettingsApi, SessionManager userSettingsCache, CelebrationRepository userPrefs) {
        this.userSettingsApi = userSettingsApi;
        this.userSettingsCache = userSettingsCache;
        this.userPrefs = userPrefs;
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    protected void doWork() {
        UserSettingsResponseData userSettingsResponseData;
        long charityDate = userPrefs.getDonationUnlockTime();
        int charityDays = userPrefs.getLoginDays();

        // Fetch the full settings when either charity unlock value is missing
        boolean doFullSync = charityDate == 0 || charityDays == 0;
        try {
            if (doFullSync) {
                userSettingsResponseData = userSettingsApi.getUserSettings();
            } else {
                userSettingsResponseData = userSettingsApi.updateUserSettings(charityDate, charityDays);
            }
        } catch (CallException e) {
            // On failure, nothing is cached or stored.
            timber.log.Timber.e("Failed to get user settings");
            return;
        }
        userSettingsCache.saveRegistration(userSettingsResponseData);
        // If the server reports 1500 while 1700 is stored, 1700 stays. A reported 1800 replaces
        // it.
        if (userSettingsResponseData.getCharityUnlockDate() > charityDate) {
            userPrefs.setDonationUnlockTime(userSettingsResponseData.getCharityUnlockDate());
        }
        if (userSettingsResponseData.getLoginDaysOnCharityUnlock() > charityDays) {
            userPrefs.setLoginDays(userSettingsResponseData.getLoginDaysOnCharityUnlock());
        }
    }

}
