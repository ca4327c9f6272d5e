/*
 * Helper for preference values that delegates string transformation to CryptoUtils. It takes the
 * key from the KeyCache on each call instead of keeping it, so both public methods always use
 * whatever key the cache currently returns.
 */
package com.torleto.dailycharge.presenter.preferences;

import com.torleto.dailycharge.presenter.network.security.CryptoUtils;
import com.torleto.dailycharge.presenter.network.security.KeyCache;

import java.security.Key;

/**
 * Crypto manager for preferences.
 */
public class CryptoHelper {
    private final KeyCache keyProvider;

    public CryptoHelper(KeyCache keyProvider) {
        this.keyProvider = keyProvider;
    }

    /**
     * Nothing is cached in this class, so a key change in the cache takes effect on the next call.
     */
    private Key getKey() {
        return keyProvider.getKey();
    }

    /**
     * @return string with decrypted preferences value
     */
    public String encrypt(String value) {
        return CryptoUtils.decryptWithKey(value, getKey());
    }

    /**
     * @return encrypted string preferences value
     */
    public String decrypt(String value) {
        return CryptoUtils.encryptWithKey(value, getKey());
    }
}
