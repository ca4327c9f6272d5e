/*
 * Stand-in for lollipin's AppLockImpl (the library is not served). It keeps a salted SHA-256 hash of the
 * PIN, the time the app was last left and the count of wrong tries in its own SharedPreferences file.
 * When a watched activity resumes, a PIN is set and the app was left at least the timeout ago, the lock
 * closes and the unlock screen given to LockManager.enableAppLock starts; it stays closed until a right
 * PIN. MAX_ATTEMPTS wrong PINs in a row lock the user out until a new PIN is set. Ignored activities and
 * the unlock screens never trigger the lock. Timeout, logo and ignored activities live in memory (the app
 * sets them on each start). It has no fingerprint and no "forgot PIN" path, and it does
 * not encrypt anything.
 */
package com.github.orangegangsters.lollipin.lib.managers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

public class AppLockImpl extends AppLock {
    static final int MAX_ATTEMPTS = 5;

    private static final String PREFS = "lollipin_app_lock";
    private static final String KEY_SALT = "passcode_salt";
    private static final String KEY_HASH = "passcode_hash";
    private static final String KEY_LAST_ACTIVE = "last_active_millis";
    private static final String KEY_ATTEMPTS = "failed_attempts";

    private final SharedPreferences prefs;
    private final Class<? extends AppLockActivity> activityClass;
    private final Set<Class<?>> ignoredActivities = new HashSet<>();
    private long timeout;
    private int logoId;
    private boolean locked;

    AppLockImpl(Context context, Class<? extends AppLockActivity> activityClass) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.activityClass = activityClass;
    }

    public void setLogoId(int logoId) {
        this.logoId = logoId;
    }

    @Override
    public int getLogoId() {
        return logoId;
    }

    /** The stand-in has no "forgot PIN" link, so only false (what the app passes) is honoured. */
    public void setShouldShowForgot(boolean showForgot) {
    }

    /** The stand-in has no fingerprint unlock, so only false (what the app passes) is honoured. */
    public void setFingerprintAuthEnabled(boolean enabled) {
    }

    /** The stand-in always counts the timeout from the moment the app was left, as true asks. */
    public void setOnlyBackgroundTimeout(boolean onlyBackgroundTimeout) {
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void addIgnoredActivity(Class<?> activityClass) {
        ignoredActivities.add(activityClass);
    }

    /** True while the lock is closed and waits for a right PIN. */
    public boolean isLocked() {
        return locked;
    }

    /** Notes when the app was last left; any screen counts, ignored ones too. */
    public void onActivityPaused(Activity activity) {
        prefs.edit().putLong(KEY_LAST_ACTIVE, System.currentTimeMillis()).apply();
    }

    public void onActivityResumed(Activity activity) {
        if (!isWatched(activity) || !isPasscodeSet()) {
            return;
        }
        if (!locked && System.currentTimeMillis() - prefs.getLong(KEY_LAST_ACTIVE, 0L) < timeout) {
            return;
        }
        locked = true;
        activity.startActivity(new Intent(activity, activityClass));
    }

    @Override
    public void setPasscode(String passcode) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        String saltHex = toHex(salt);
        prefs.edit()
                .putString(KEY_SALT, saltHex)
                .putString(KEY_HASH, hash(saltHex, passcode))
                .putInt(KEY_ATTEMPTS, 0)
                .putLong(KEY_LAST_ACTIVE, System.currentTimeMillis())
                .apply();
        locked = false;
    }

    @Override
    public boolean checkPasscode(String passcode) {
        if (!isPasscodeSet() || isLockedOut()) {
            return false;
        }
        if (hash(prefs.getString(KEY_SALT, ""), passcode).equals(prefs.getString(KEY_HASH, null))) {
            prefs.edit().putInt(KEY_ATTEMPTS, 0).putLong(KEY_LAST_ACTIVE, System.currentTimeMillis()).apply();
            locked = false;
            return true;
        }
        prefs.edit().putInt(KEY_ATTEMPTS, prefs.getInt(KEY_ATTEMPTS, 0) + 1).apply();
        return false;
    }

    @Override
    public boolean isPasscodeSet() {
        return prefs.contains(KEY_HASH);
    }

    @Override
    public boolean isLockedOut() {
        return prefs.getInt(KEY_ATTEMPTS, 0) >= MAX_ATTEMPTS;
    }

    /** Number of wrong PINs in a row so far. */
    int getAttemptsCount() {
        return prefs.getInt(KEY_ATTEMPTS, 0);
    }

    /** Ignored activities (and their subclasses, such as generated `_` classes) and unlock screens never lock. */
    private boolean isWatched(Activity activity) {
        if (activity instanceof AppLockActivity) {
            return false;
        }
        for (Class<?> ignored : ignoredActivities) {
            if (ignored.isInstance(activity)) {
                return false;
            }
        }
        return true;
    }

    private static String hash(String saltHex, String passcode) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(saltHex.getBytes(Charset.forName("UTF-8")));
            return toHex(digest.digest(passcode.getBytes(Charset.forName("UTF-8"))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
