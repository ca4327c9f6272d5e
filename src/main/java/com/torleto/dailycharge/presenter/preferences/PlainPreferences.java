package com.torleto.dailycharge.presenter.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Key-value store without encryption.
 */
public class PlainPreferences {
    /**
     * This is the app's default shared preferences, the same file PreferencesModule gives to
     * EncryptedPreferences. Plain keys and transformed keys live side by side there.
     */
    private final SharedPreferences preferences;

    /**
     * Instantiates a new store backed by the default shared preferences.
     *
     * @param context the context
     */
    public PlainPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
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
        // Values keep their native type. Reading a key through a getter of another type throws
        // ClassCastException.
        preferences.edit().putInt(key, val).apply();
    }

    /**
     * @param key key
     * @param val value
     */
    public void putLong(String key, long val) {
        preferences.edit().putLong(key, val).apply();
    }

    /**
     * @param key key
     * @param val string value
     */
    public void putString(String key, String val) {
        // A null val removes the key instead of storing null.
        preferences.edit().putString(key, val).apply();
    }

    /**
     * @param key key
     * @param val boolean value
     */
    public void putBoolean(String key, boolean val) {
        preferences.edit().putBoolean(key, val).apply();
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
        return preferences.getInt(key, defValue);
    }

    /**
     * @param key      key
     * @param defValue default value if nothing is present in the store
     * @return parsed long value or specified {@code defValue} if key not found
     */
    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    /**
     * @param key      key
     * @param defValue default value if nothing is present in the store
     * @return parsed string value or specified {@code defValue} if key not found
     */
    public String getString(String key, String defValue) {
        // defValue is returned only when the key is absent. A value of another type throws
        // instead.
        return preferences.getString(key, defValue);
    }

    /**
     * @param key      key
     * @param defValue default value if nothing is present in the store
     * @return parsed boolean value or specified {@code defValue} if key not found
     */
    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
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
