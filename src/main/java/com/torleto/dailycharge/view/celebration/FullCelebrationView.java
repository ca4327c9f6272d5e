package com.torleto.dailycharge.view.celebration;

import com.arellomobile.mvp.MvpView;

/**
 * MVP view contract with one command, which opens the points screen.
 */
public interface FullCelebrationView extends MvpView {

    void showPointsScreen();
}
