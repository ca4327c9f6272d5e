/*
 * Settings screen contract; it adds nothing beyond the inherited celebration methods.
 */
package com.torleto.dailycharge.view.settings;

import com.torleto.dailycharge.view.celebration.CelebrationView;

public interface SettingsView extends CelebrationView {
}
