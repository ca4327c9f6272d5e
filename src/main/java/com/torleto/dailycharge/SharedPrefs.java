/*
 * Static wrapper over one SharedPreferences file holding int and boolean values. init must run
 * before any get or put, since every other method uses the preferences field.
 */
package com.torleto.dailycharge;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {

    /**
     * Stays null until init; any get or put called before that throws NullPointerException.
     */
    private static SharedPreferences preferences;

    public static Integer getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static void init(Context context) {
        // Only the first init takes effect; later calls, even with a different context, keep the
        // first file.
        if (preferences == null) {
            // Mode 0 is MODE_PRIVATE, and the file is named after the package.
            preferences = context.getSharedPreferences(context.getPackageName(), 0);
        }
    }

    public static void putInt(String key, Integer value) {
        SharedPreferences.Editor editor = preferences.edit();
        // commit writes to disk synchronously on the calling thread before returning, so a value
        // is stored once this method returns.
        editor.putInt(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value).commit();
    }
}
