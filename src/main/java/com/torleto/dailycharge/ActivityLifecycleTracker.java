/*
 * Starts a user session when the app's first activity starts and ends it when the last one stops,
 * by counting started activities across the whole process. The count and the inForeground flag are
 * static, so every tracker instance shares them; inForeground being true means the next start will
 * run the login sequence.
 */
package com.torleto.dailycharge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.torleto.dailycharge.presenter.network.security.KeyCache;
import com.torleto.dailycharge.presenter.session.UserSession;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static int startedActivityCount;
    private static boolean inForeground = true;
    private final UserSession session;
    private final KeyCache keyCache;

    public ActivityLifecycleTracker(UserSession session, KeyCache keyCache) {
        this.session = session;
        this.keyCache = keyCache;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivityCount++;
        // Starting A makes the count 1 and logs in; starting B (2) and stopping A (1) do nothing;
        // stopping B brings it to 0 and logs out.
        if ((startedActivityCount > 0) && inForeground) {
            inForeground = false;
            // SharedPrefs is initialised before the launch tracker and the session run, using the
            // starting activity as its context.
            SharedPrefs.init(activity);
            AppLaunchTracker.getInstance().onLaunch();
            AppLaunchTracker.getInstance().incrementBannerDismissCount();
            AppLaunchTracker.getInstance().resetCardJustAdded();
            keyCache.enable();
            session.login();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivityCount--;
        // A stop caused by a configuration change such as rotation is skipped, so the flag stays
        // false and the recreated activity's start does not log in a second time.
        if ((startedActivityCount <= 0) && !inForeground && !activity.isChangingConfigurations()) {
            inForeground = true;
            // The session is logged out before the key cache is cleared.
            session.logout();
            keyCache.clear();
        }
    }
}
