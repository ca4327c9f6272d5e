/*
 * Keeps two preference values: the oldest version still valid, and a per-version flag that decides
 * whether the what's-new screen is shown. isOlderThanCurrentVersion compares the built-in current
 * version against the stored oldest valid version.
 */
package com.torleto.dailycharge.presenter;

import com.torleto.dailycharge.presenter.preferences.PlainPreferences;

public class WhatsNewChecker {

  private final static String CURRENT_VERSION = "2.4.7";

  private final static String OLDEST_VALID_VERSION_KEY = "oldest_valid_version_key";
  /**
   * The key embeds the current version, so each release reads its own flag, which starts at the
   * default.
   */
  private final static String WHATS_NEW_KEY = "need_to_show_whats_new_key_" + CURRENT_VERSION;

  private final PlainPreferences preferences;

  public WhatsNewChecker(PlainPreferences preferences) {
    this.preferences = preferences;
  }

  public void setOldestValidVersion(String oldestValidVersion) {
    preferences.putString(OLDEST_VALID_VERSION_KEY, oldestValidVersion);
  }

  /**
   * Stores the negation of the given flag under the what's-new key.
   */
  public void setNeedToShowWhatsNew(boolean needToShowWhatsNew) {
    preferences.putBoolean(WHATS_NEW_KEY, !needToShowWhatsNew);
  }

  public boolean isOlderThanCurrentVersion() {
    org.apache.maven.artifact.versioning.ComparableVersion current = new org.apache.maven.artifact.versioning.ComparableVersion(CURRENT_VERSION);
    // ComparableVersion compares segment by segment, treating numbers as numbers, so 2.10 ranks
    // above 2.9.
    org.apache.maven.artifact.versioning.ComparableVersion oldestValid = new org.apache.maven.artifact.versioning.ComparableVersion(preferences.getString(OLDEST_VALID_VERSION_KEY, ""));

    return current.compareTo(oldestValid) < 0;
  }

  public boolean needsToShowWhatsNew() {
    // Until something is stored under this key, the flag reads true.
    return preferences.getBoolean(WHATS_NEW_KEY, true);
  }
}
