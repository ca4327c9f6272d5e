/*
 * Hands out the session AES key from CryptoUtils.deriveSessionKey and can keep one derived copy.
 * The cache and its switch are static and guarded by the class lock, so every KeyCache instance
 * sees the same state.
 */
package com.torleto.dailycharge.presenter.network.security;

import com.torleto.dailycharge.presenter.preferences.PlainPreferences;

import java.security.Key;

public class KeyCache {

    private static Key cachedKey;

    private static boolean cacheEnabled;

    private final PlainPreferences preferences;

    public KeyCache(PlainPreferences preferences) {
        this.preferences = preferences;
    }

    public void enable() {
        synchronized (KeyCache.class) {
            cacheEnabled = true;
        }
    }

    /**
     * Drops the cached key and turns caching off, so later calls derive the key again until enable
     * is called.
     */
    public void clear() {
        synchronized (KeyCache.class) {
            cachedKey = null;
            cacheEnabled = false;
        }
    }

    // While caching is disabled the key is derived again on every call.
    public Key getKey() {
        synchronized (KeyCache.class) {
            if (!cacheEnabled) {
                return CryptoUtils.deriveSessionKey(preferences);
            }

            if (cachedKey == null) {
                // The first caller after enable decides which preferences the shared key comes
                // from.
                cachedKey = CryptoUtils.deriveSessionKey(preferences);
            }
            return cachedKey;
        }
    }
}
