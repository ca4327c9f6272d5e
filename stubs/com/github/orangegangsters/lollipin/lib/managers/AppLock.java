/*
 * Stand-in for lollipin's AppLock (the library is not served): the lock as its users see it. The PIN is
 * stored and checked for real (AppLockImpl); there is no fingerprint and no "forgot PIN" path.
 */
package com.github.orangegangsters.lollipin.lib.managers;

public abstract class AppLock {

    /** Stores a new PIN; it also ends a lock-out and clears the count of wrong tries. */
    public abstract void setPasscode(String passcode);

    /** True when the PIN matches; a match opens the lock, each miss counts towards the lock-out. */
    public abstract boolean checkPasscode(String passcode);

    public abstract boolean isPasscodeSet();

    /** True after too many wrong PINs in a row, until a new PIN is set. */
    public abstract boolean isLockedOut();

    /** The drawable the unlock screen shows. */
    public abstract int getLogoId();
}
