package com.torleto.dailycharge.presenter.welcome;

import com.a.a.e_2;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.view.welcome.WelcomeView;
import com.github.orangegangsters.lollipin.lib.d.a_2;
import com.github.orangegangsters.lollipin.lib.d.d_2;

/**
 * loggedIn is written only by checkLoginState's last branch; until then it stays false.
 */
public class WelcomePresenter extends e_2<WelcomeView> {
    private final SessionManager networkManager;
    private boolean loggedIn;

    WelcomePresenter(SessionManager networkManager) {
        this.networkManager = networkManager;
    }

    public void checkLoginState() {
        WelcomeView livePresenter = this.c();

        a_2 appLock = d_2.a().b();
        // Lock states are checked first. When either applies, loggedIn keeps its previous value.
        if (appLock.f()) {
            livePresenter.goToLockout();
        } else if (appLock.e()) {
            livePresenter.goToMain();
        } else {
            loggedIn = this.networkManager.isLoggedIn();
            if (loggedIn) {
                livePresenter.registerConnectivityReceiver();
            } else {
                livePresenter.unregisterConnectivityReceiver();
            }
        }
    }

    public void logoutIfNeeded() {
        WelcomeView livePresenter = this.c();

        // Without a prior checkLoginState() that found a login, this always opens the login
        // screen.
        if (loggedIn) {
            this.networkManager.logout();
            livePresenter.unregisterConnectivityReceiver();
            loggedIn = false;
        } else {
            livePresenter.openLoginScreen();
        }
    }
}
