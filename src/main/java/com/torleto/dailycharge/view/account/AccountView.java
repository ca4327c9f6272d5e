package com.torleto.dailycharge.view.account;

import com.torleto.dailycharge.view.celebration.CelebrationView;

/**
 * Besides these two screens, the view also gets the three showCelebration methods from
 * CelebrationView.
 */
public interface AccountView extends CelebrationView {
    void showAccountInfo();

    void showAuthorization();
}
