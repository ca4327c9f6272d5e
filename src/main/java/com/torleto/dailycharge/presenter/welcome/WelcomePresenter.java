/*
 * Decides where the welcome screen goes on start and handles its logout/login action.
 * checkLoginState checks the app lock first and otherwise caches the session's login state in
 * loggedIn. logoutIfNeeded reads that cached flag, so it reflects the session only after
 * checkLoginState has run.
 */
package com.torleto.dailycharge.presenter.welcome;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.view.welcome.WelcomeView;
import com.github.orangegangsters.lollipin.lib.managers.AppLock;
import com.github.orangegangsters.lollipin.lib.managers.LockManager;

public class WelcomePresenter extends MvpPresenter<WelcomeView> {
    private final SessionManager networkManager;
    /**
     * Set only in the branch with no lockout and no passcode. In the other branches it keeps its
     * previous value, initially false, and while false logoutIfNeeded opens the login screen.
     */
    private boolean loggedIn;

    WelcomePresenter(SessionManager networkManager) {
        this.networkManager = networkManager;
    }

    /**
     * Precedence: a lockout beats a set passcode, and a set passcode beats the login state.
     */
    public void checkLoginState() {
        WelcomeView livePresenter = this.getViewState();

        AppLock appLock = LockManager.getInstance().getAppLock();
        if (appLock.isLockedOut()) {
            livePresenter.goToLockout();
        } else if (appLock.isPasscodeSet()) {
            livePresenter.goToMain();
        } else {
            loggedIn = this.networkManager.isLoggedIn();
            if (loggedIn) {
                livePresenter.showLoggedInMode();
            } else {
                livePresenter.showLoggedOutMode();
            }
        }
    }

    /**
     * When logged in, it logs out, updates the view and clears the flag, so a second call opens
     * the login screen.
     */
    public void logoutIfNeeded() {
        WelcomeView livePresenter = this.getViewState();

        if (loggedIn) {
            this.networkManager.logout();
            livePresenter.showLoggedOutMode();
            loggedIn = false;
        } else {
            livePresenter.openLoginScreen();
        }
    }
}
