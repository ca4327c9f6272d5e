/*
 * Adds no methods; the main screen's view contract is CelebrationView's.
 */
package com.torleto.dailycharge.view.main;

import com.torleto.dailycharge.view.celebration.CelebrationView;

public interface MainView extends CelebrationView {
}
