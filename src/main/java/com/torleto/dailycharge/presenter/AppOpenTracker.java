/*
 * Records in plain preferences when the app was first and last opened, and whether it has been
 * opened a second time. trackAppOpen is the only writer. On the first call it stores the time and
 * sets the first-open flag, on the next call it sets the secondary flag, and on every call it
 * overwrites the last-opened time. The preferences field is filled from outside, so it must be set
 * before any method runs.
 */
package com.torleto.dailycharge.presenter;

import com.torleto.dailycharge.presenter.preferences.PlainPreferences;

public class AppOpenTracker {

  private static final String KEY_APP_FIRST_OPENED = "5Z97iP334eCHAJXoPl3Hkey_app_first_opened_time";
  private static final String KEY_APP_LAST_OPENED = "5Z97iP334eCHAJXoPl3Hkey_app_last_opened_time";
  private static final String KEY_APP_FIRST_OPEN = "5Z97iP334eCHAJXoPl3Hkey_was_app_first_opened";
  private static final String KEY_APP_SECONDARY_OPEN = "5Z97iP334eCHAJXoPl3Hkey_was_app_secondary_opened";

  PlainPreferences preferences;

  private void saveFirstOpenedTime(long time) {
    preferences.putLong(KEY_APP_FIRST_OPENED, time);
  }

  private void saveLastOpenedTime(long time) {
    preferences.putLong(KEY_APP_LAST_OPENED, time);
  }

  private boolean wasFirstOpened() {
    return preferences.getBoolean(KEY_APP_FIRST_OPEN);
  }

  private void markFirstOpened() {
    preferences.putBoolean(KEY_APP_FIRST_OPEN, true);
  }

  private void markSecondaryOpened() {
    preferences.putBoolean(KEY_APP_SECONDARY_OPEN, true);
  }

  public void trackAppOpen() {
    if (!wasFirstOpened()) {
      saveFirstOpenedTime(System.currentTimeMillis());
      markFirstOpened();
    } else if (!wasSecondaryOpened()) {
      markSecondaryOpened();
    }
    // This runs after either branch, so on the very first open both the first and last times are
    // written, from two separate clock reads.
    saveLastOpenedTime(System.currentTimeMillis());
  }

  public long getFirstOpenedTime() {
    return preferences.getLong(KEY_APP_FIRST_OPENED);
  }

  public boolean wasSecondaryOpened() {
    return preferences.getBoolean(KEY_APP_SECONDARY_OPEN);
  }
}
