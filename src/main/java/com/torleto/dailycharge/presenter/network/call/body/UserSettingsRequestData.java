/*
 * Holds the same two charity unlock values as UserSettingsRequestBody but does not extend
 * IdentifyRequestBody; callers read the values through getters.
 */
package com.torleto.dailycharge.presenter.network.call.body;

public class UserSettingsRequestData {

    private long charityUnlockDate;
    private int loginDaysOnCharityUnlock;

    public UserSettingsRequestData(long charityUnlockDate, int loginDaysOnCharityUnlock) {
        this.charityUnlockDate = charityUnlockDate;
        this.loginDaysOnCharityUnlock = loginDaysOnCharityUnlock;
    }

    public long getCharityUnlockDate() {
        return charityUnlockDate;
    }

    public int getLoginDaysOnCharityUnlock() {
        return loginDaysOnCharityUnlock;
    }
}
