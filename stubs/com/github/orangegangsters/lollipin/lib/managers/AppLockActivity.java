/*
 * Stand-in for lollipin's AppLockActivity (the library is not served): the base of the app's unlock
 * screen, which the lock starts when it closes. The subclass draws its own PIN entry and hands each
 * complete PIN to checkPin; a right PIN opens the lock and closes the screen with RESULT_OK, a wrong one
 * is reported with the count of wrong tries so far (AppLock.isLockedOut tells when they are too many).
 * Back sends the app to the background instead of passing the lock. It has no PIN pad, no layout, no
 * fingerprint and no "forgot PIN" dialog.
 */
package com.github.orangegangsters.lollipin.lib.managers;

import androidx.appcompat.app.AppCompatActivity;

public abstract class AppLockActivity extends AppCompatActivity {

    public abstract void onPinSuccess(int attempts);

    public abstract void onPinFailure(int attempts);

    protected void checkPin(String pin) {
        AppLockImpl lock = (AppLockImpl) LockManager.getInstance().getAppLock();
        int attempts = lock.getAttemptsCount() + 1;
        if (lock.checkPasscode(pin)) {
            onPinSuccess(attempts);
            setResult(RESULT_OK);
            finish();
        } else {
            onPinFailure(lock.getAttemptsCount());
        }
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }
}
