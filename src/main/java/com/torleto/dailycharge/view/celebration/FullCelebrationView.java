package com.torleto.dailycharge.view.celebration;

import com.a.a.g_2;

/**
 * View contract for the full celebration screen, whose only outcome is moving on to points.
 */
public interface FullCelebrationView extends g_2 {

    void showPointsScreen();
}
