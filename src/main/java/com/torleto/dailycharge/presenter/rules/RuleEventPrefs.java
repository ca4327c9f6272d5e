package com.torleto.dailycharge.presenter.rules;

import com.torleto.dailycharge.presenter.preferences.EncryptedPreferences;

/**
 * Override preferences for {@link com.torleto.dailycharge.presenter.rule.RuleBase} and {@link
 * com.torleto.dailycharge.model.entity.RuleEvent}
 */
public class RuleEventPrefs {

    /**
     * EncryptedPreferences transforms these keys again before storage. Changing a constant leaves
     * the value stored under the old key unreachable.
     */
    private static final String OVERRIDE_ENABLED_KEY = "fgRpgWBb42wjH4WxQzjrfake_content_enabled";
    private static final String OVERRIDE_DIFF_KEY = "fgRpgWBb42wjH4WxQzjrfake_login_days_enabled";
    private static final String OVERRIDE_DIFF_IN_ROW_KEY = "fgRpgWBb42wjH4WxQzjrfake_login_days_in_row_enabled";
    private static final String LOGIN_DAYS_KEY = "fgRpgWBb42wjH4WxQzjrfake_login_days";
    private static final String LOGIN_DAYS_IN_ROW_KEY = "fgRpgWBb42wjH4WxQzjrfake_login_days_in_row";
    private static final String SHOW_FORCE_UPDATE_ENABLED_KEY = "fgRpgWBb42wjH4WxQzjrshow_force_update_enabled";
    private final EncryptedPreferences prefs;

    public RuleEventPrefs(EncryptedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * @param enable whether the fake content override is enabled
     */
    public void setContentEnabled(boolean enable) {
        prefs.putBoolean(OVERRIDE_ENABLED_KEY, enable);
    }

    /**
     * @return whether the fake content override is enabled
     */
    public boolean isContentEnabled() {
        return prefs.getBoolean(OVERRIDE_ENABLED_KEY);
    }

    /**
     * @param enable whether the fake login days override is enabled
     */
    public void setLoginDaysEnabled(boolean enable) {
        prefs.putBoolean(OVERRIDE_DIFF_KEY, enable);
    }

    /**
     * @return whether the fake login days override is enabled
     */
    public boolean isLoginDaysEnabled() {
        return prefs.getBoolean(OVERRIDE_DIFF_KEY);
    }

    /**
     * @param enable whether the fake login days in row override is enabled
     */
    public void setLoginDaysInRowEnabled(boolean enable) {
        prefs.putBoolean(OVERRIDE_DIFF_IN_ROW_KEY, enable);
    }

    /**
     * @return whether the fake login days in row override is enabled
     */
    public boolean isLoginDaysInRowEnabled() {
        return prefs.getBoolean(OVERRIDE_DIFF_IN_ROW_KEY);
    }

    /**
     * Defaults to 1 when nothing is stored, so the count starts at 1, not 0.
     */
    public int getLoginDays() {
        return prefs.getInt(LOGIN_DAYS_KEY, 1);
    }

    public void setShowForceUpdateEnabled(boolean enable) {
        prefs.putBoolean(SHOW_FORCE_UPDATE_ENABLED_KEY, enable);
    }

    public int incrementLoginDays() {
        // On an empty store this reads 1, then stores and returns 2.
        int loginDays = prefs.getInt(LOGIN_DAYS_KEY, 1);
        prefs.putInt(LOGIN_DAYS_KEY, ++loginDays);
        return loginDays;
    }

    public int decrementLoginDays() {
        // Floors at 1: a stored 3 becomes 2, while a stored 1 stays 1 and nothing is written.
        // Returns the count after the call.
        int loginDays = prefs.getInt(LOGIN_DAYS_KEY, 1);
        if (loginDays > 1) {
            prefs.putInt(LOGIN_DAYS_KEY, --loginDays);
        }
        return loginDays;
    }

    public int getLoginDaysInRow() {
        return prefs.getInt(LOGIN_DAYS_IN_ROW_KEY, 1);
    }

    public int incrementLoginDaysInRow() {
        // Works like the login days count: an absent value reads as 1, and the first increment
        // stores and returns 2.
        int loginDaysInRow = prefs.getInt(LOGIN_DAYS_IN_ROW_KEY, 1);
        prefs.putInt(LOGIN_DAYS_IN_ROW_KEY, ++loginDaysInRow);
        return loginDaysInRow;
    }

    public int decrementLoginDaysInRow() {
        int loginDaysInRow = prefs.getInt(LOGIN_DAYS_IN_ROW_KEY, 1);
        if (loginDaysInRow > 1) {
            prefs.putInt(LOGIN_DAYS_IN_ROW_KEY, --loginDaysInRow);
        }
        return loginDaysInRow;
    }

    public boolean isShowForceUpdateEnabled() {
        // Defaults to false when the flag was never set.
        return prefs.getBoolean(SHOW_FORCE_UPDATE_ENABLED_KEY);
    }
}
