package com.torleto.dailycharge.presenter.preferences;

import android.content.SharedPreferences;

/**
 * Encrypted key-value store.
 */
public class EncryptedPreferences {
    private final CryptoHelper crypto;
    private final SharedPreferences preferences;

    public EncryptedPreferences(CryptoHelper crypto, SharedPreferences preferences) {
        this.crypto = crypto;
        this.preferences = preferences;
    }

    /**
     * Both key and value pass through crypto.decrypt, which CryptoHelper routes to
     * CryptoUtils.encryptWithKey. The backing store only ever sees transformed keys and values.
     */
    private void putEncrypted(String key, String value) {
        key = crypto.decrypt(key);
        // A null value stays null, and putString with null removes the key. So putString2(key,
        // null) clears the entry.
        value = value == null ? null : crypto.decrypt(value);
        // apply() updates memory at once and writes to disk in the background.
        preferences.edit().putString(key, value).apply();
    }

    private String getEncrypted(String key) {
        // A lookup finds the entry only if transforming the same key gives the same string on
        // every call, because the stored key is that transformed form.
        key = crypto.decrypt(key);
        final String encrypted = preferences.getString(key, null);
        // The stored value goes back through crypto.encrypt, which routes to
        // CryptoUtils.decryptWithKey.
        return encrypted != null ? crypto.encrypt(encrypted) : null;
    }

    /**
     * Gets string from store.
     *
     * @param key supposed unique key
     * @return the string
     */
    public String getString(String key) {
        return getString(key, null);
    }

    /**
     * @param key key
     * @param val value
     */
    public void putInt(String key, int val) {
        putEncrypted(key, String.valueOf(val));
    }

    /**
     * @param key key
     * @param val value
     */
    public void putLong(String key, long val) {
        putEncrypted(key, String.valueOf(val));
    }

    /**
     * @param key key
     * @param val string value
     */
    public void putString2(String key, String val) {
        putEncrypted(key, val);
    }

    /**
     * @param key key
     * @param val boolean value
     */
    public void putBoolean(String key, boolean val) {
        putEncrypted(key, String.valueOf(val));
    }

    /**
     * @param key key
     * @return parsed int value, {@code 0} by default
     */
    public int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     * @param key      key
     * @param defValue default value if nothing is present in the store
     * @return parsed int value or specified {@code defValue} if key not found
     */
    public int getInt(String key, int defValue) {
        String val = getEncrypted(key);
        // Every value is stored as a string. If a key was last written by another typed put, such
        // as putBoolean, parseInt throws NumberFormatException.
        return val != null ? Integer.parseInt(val) : defValue;
    }

    /**
     * @param key      key
     * @param defValue default value if nothing is present in the store
     * @return parsed long value or specified {@code defValue} if key not found
     */
    public long getLong(String key, long defValue) {
        String val = getEncrypted(key);
        return val != null ? Long.parseLong(val) : defValue;
    }

    /**
     * @param key      key
     * @param defValue default value if nothing is present in the store
     * @return decrypted string value or specified {@code defValue} if key not found
     */
    public String getString(String key, String defValue) {
        final String value = getEncrypted(key);
        return value != null ? value : defValue;
    }

    /**
     * @param key      key
     * @param defValue default value if nothing is present in the store
     * @return parsed boolean value or specified {@code defValue} if key not found
     */
    public boolean getBoolean(String key, boolean defValue) {
        String val = getEncrypted(key);
        // parseBoolean never throws. Any string other than "true" (ignoring case) reads as false.
        return val != null ? Boolean.parseBoolean(val) : defValue;
    }

    /**
     * @param key key
     * @return parsed long value, {@code 0} by default
     */
    public long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * @param key key
     * @return parsed boolean value, {@code false} by default
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

}
