/*
 * Stand-in for lollipin's LockManager (the library is not served). Holds the one app lock: enableAppLock
 * builds it for the given unlock screen and getAppLock hands it out (null before enableAppLock). It does
 * not disable or replace the lock.
 */
package com.github.orangegangsters.lollipin.lib.managers;

import android.content.Context;

public class LockManager {
    private static final LockManager INSTANCE = new LockManager();

    private AppLock appLock;

    public static LockManager getInstance() {
        return INSTANCE;
    }

    public void enableAppLock(Context context, Class<? extends AppLockActivity> activityClass) {
        appLock = new AppLockImpl(context, activityClass);
    }

    public AppLock getAppLock() {
        return appLock;
    }
}
