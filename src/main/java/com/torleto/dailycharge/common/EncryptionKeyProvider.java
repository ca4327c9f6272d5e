/*
 * Returns the database encryption key. On first use it creates a random AES key and stores it in
 * preferences, encrypted with a device-derived key. Later calls decrypt the stored value with that
 * same device key, so every caller gets the same key.
 */
package com.torleto.dailycharge.common;

import com.torleto.dailycharge.presenter.network.security.CryptoUtils;
import com.torleto.dailycharge.presenter.preferences.PlainPreferences;

public class EncryptionKeyProvider {

    /**
     * Preference name under which the encrypted key is stored.
     */
    private final static String ENCR_KEY_ID = "mY5ASeVCDWpqR9DOx8k8";

    private final PlainPreferences preferences;

    public EncryptionKeyProvider(final PlainPreferences preferences) {
        this.preferences = preferences;
    }

    public String getKey() {
        final String encrypted = preferences.getString(ENCR_KEY_ID);

        String key;
        // No stored value yet: generate, encrypt and persist a key, so that later calls return
        // this same key.
        if (encrypted == null) {
            key = CryptoUtils.generateAesKey();
            String encryptedKey = CryptoUtils.encryptWithKey(key, CryptoUtils.deriveDeviceKey(preferences));
            preferences.putString(ENCR_KEY_ID, encryptedKey); // Encryption is
                                                              // done with
                                                              // device key
        } else {
            // Works only if deriveDeviceKey returns the same key it returned when this value was
            // stored.
            key = CryptoUtils.decryptWithKey(encrypted, CryptoUtils.deriveDeviceKey(preferences));
        }
        return key;
    }
}
