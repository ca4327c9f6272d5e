/*
 * Holds user settings as returned by the server: account flags, registration time, login-day
 * counters, charity unlock values and a device list. Every field is final and set once in the
 * constructor, and the getters return the fields directly. Only getLastLoginDayDate derives a
 * value, turning the stored last-login timestamp into a UTC calendar day.
 */
package com.torleto.dailycharge.presenter.network.call.body;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

public class UserSettingsResponseData {

    private final String email;

    private final boolean anonymous;

    private final boolean consentAccepted;

    private final boolean blocked;

    private final long registrationDateTime;

    private final int loginDays;

    private final long lastLoginDayTimestamp;

    private final long charityUnlockDate;

    private final int loginDaysOnCharityUnlock;

    private final String[] devices;

    /**
     * Several neighbouring parameters share a type (three booleans, several longs and ints), so a
     * misplaced argument compiles without error.
     */
    public UserSettingsResponseData(String email, boolean anonymous, boolean consentAccepted, boolean blocked,
                                    long registrationDateTime, int loginDays, long lastLoginDayTimestamp,
                                    long charityUnlockDate, int loginDaysOnCharityUnlock, String[] devices) {
        this.email = email;
        this.anonymous = anonymous;
        this.consentAccepted = consentAccepted;
        this.blocked = blocked;
        this.registrationDateTime = registrationDateTime;
        this.loginDays = loginDays;
        this.lastLoginDayTimestamp = lastLoginDayTimestamp;
        this.charityUnlockDate = charityUnlockDate;
        this.loginDaysOnCharityUnlock = loginDaysOnCharityUnlock;
        this.devices = devices;
    }

    public long getCharityUnlockDate() {
        return charityUnlockDate;
    }

    /**
     * Returns the array the instance holds, not a copy, so a caller that writes into it changes
     * what later calls see.
     */
    public String[] getDevices() {
        return devices;
    }

    public String getEmail() {
        return email;
    }

    /**
     * A new instance is built on every call from lastLoginDayTimestamp and DateTimeZone.UTC. Nothing is
     * cached, so it always follows the stored timestamp.
     */
    public LocalDate getLastLoginDayDate() {
        // The long is read as milliseconds since the epoch and cut to a day in UTC rather than the
        // device zone, so 86399999 and 86400000 land on consecutive days wherever the code runs.
        return new LocalDate(lastLoginDayTimestamp, DateTimeZone.UTC);
    }

    public long getLastLoginDayTimestamp() {
        return lastLoginDayTimestamp;
    }

    public int getLoginDays() {
        return loginDays;
    }

    public int getLoginDaysOnCharityUnlock() {
        return loginDaysOnCharityUnlock;
    }

    public long getRegistrationDateTime() {
        return registrationDateTime;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isConsentAccepted() {
        return consentAccepted;
    }
}
