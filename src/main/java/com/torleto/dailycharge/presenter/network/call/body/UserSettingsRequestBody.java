/*
 * Carries the charity unlock timestamp and the login-day count at that unlock, both under their
 * field names, plus whatever IdentifyRequestBody contributes.
 */
package com.torleto.dailycharge.presenter.network.call.body;

public class UserSettingsRequestBody extends IdentifyRequestBody {

    private final long charityUnlockDate;

    private final int loginDaysOnCharityUnlock;

    public UserSettingsRequestBody(long charityUnlockDate, int loginDaysOnCharityUnlock) {
        this.charityUnlockDate = charityUnlockDate;
        this.loginDaysOnCharityUnlock = loginDaysOnCharityUnlock;
    }


}
