/*
 * Chooses between the account info screen and the authorization screen. The networkRegistry field
 * it reads comes from the base class, which the constructor hands the session manager and both
 * repositories.
 */
package com.torleto.dailycharge.presenter.account;

import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.presenter.ReceivingCelebrationPresenter;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.view.account.AccountView;

public class AccountPresenter extends ReceivingCelebrationPresenter<AccountView> {
    AccountPresenter(SessionManager networkRegistry, PointsRepository pointsRepository, CelebrationRepository celebrationRepository) {
        super(networkRegistry, pointsRepository, celebrationRepository);
    }

    /**
     * Logged in: show the account info. Otherwise: show the authorization screen.
     */
    public void checkLoginState() {
        AccountView view = getViewState();
        // Login state is read fresh on each call, so calling this again after a login or logout
        // takes the other branch.
        if (networkRegistry.isLoggedIn()) {
            view.showAccountInfo();
        } else {
            view.showAuthorization();
        }
    }
}
