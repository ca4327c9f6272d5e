/*
 * Sends stored login-day events to the server, then pulls the user's settings and saves the remote
 * login-day figures through SessionManager. Finally it copies SessionManager's login-day count
 * into the RuleEventStore. Each network failure ends the run early: a failed send keeps the local
 * events, and a failed settings fetch skips both saves. The static lock keeps runs of this class
 * from overlapping.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.DateHelper;
import com.torleto.dailycharge.model.entity.LoginDaysEvent;
import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.model.repository.LoginDaysRepository;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.body.UserSettingsResponseData;
import com.torleto.dailycharge.presenter.network.endpoint.AuthService;
import com.torleto.dailycharge.presenter.network.endpoint.LoginDaysSender;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import timber.log.Timber;

public class LoginDaysSyncJob extends SyncJob {
    private static final ReentrantLock lock = new ReentrantLock();
    private final LoginDaysRepository loginDaysStore;
    private final RuleEventStore dayStore;
    private final LoginDaysSender loginDaysApi;
    private final AuthService userSettingsApi;
    private final CelebrationRepository settingsStore;
    private final SessionManager statsApi;

    public LoginDaysSyncJob(LoginDaysSender loginDaysApi, AuthService userSettingsApi,
                            LoginDaysRepository loginDaysStore, CelebrationRepository settingsStore,
                            SessionManager statsApi, RuleEventStore dayStore) {
        this.loginDaysApi = loginDaysApi;
        this.userSettingsApi = userSettingsApi;
        this.loginDaysStore = loginDaysStore;
        this.settingsStore = settingsStore;
        this.statsApi = statsApi;
        this.dayStore = dayStore;
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    protected void doWork() {
        // Starts from the value SessionManager already holds, then raises it if the local events
        // give a larger count.
        int loginDays = statsApi.getLastLoginDayDate();
        List<LoginDaysEvent> allEvents = loginDaysStore.getLoginDays();
        if (!allEvents.isEmpty()) {
            // Uses the login date of the first event in the list. The larger of the two counts
            // wins: stored 3 and local 5 give 5, stored 7 and local 5 keep 7.
            int localDays = DateHelper.daysBetween(allEvents.get(0).getLoginDate());
            loginDays = localDays > loginDays ? localDays : loginDays;
        }
        try {
            // With no local events nothing is sent or deleted, but the settings fetch below still
            // runs.
            if (!allEvents.isEmpty()) {
                loginDaysApi.sendLoginDays(allEvents);
            }
        } catch (CallException e) {
            Timber.w(e, "Failed to update login days events");
            // Returning here keeps the events for a later run and skips the settings refresh
            // entirely.
            return;
        }
        if (!allEvents.isEmpty()) {
            // Local events are removed only after the send has returned without an exception.
            loginDaysStore.deleteLoginDays(allEvents);
        }
        UserSettingsResponseData settings;
        try {
            settings = userSettingsApi.getUserSettings();
        } catch (CallException e) {
            Timber.w(e, "Failed to get login days");
            return;
        }
        // The server's total, the days since the server's last login date, and the local maximum
        // are all handed over together. How they combine is up to SessionManager.
        int totalDays = settings.getLoginDays();
        int currentDays = DateHelper.daysBetween(settings.getLastLoginDayDate());
        statsApi.saveRemoteLoginDays(totalDays, currentDays, loginDays);
        // Read back after the save, so the rule store receives SessionManager's updated count.
        dayStore.updateLoginDayCountNow(statsApi.getLoginDays());
    }
}
