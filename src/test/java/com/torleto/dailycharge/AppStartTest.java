/*
 * Checks that starting from the launcher, through the splash and the accepted terms, ends on a
 * WelcomeActivity.
 */
package com.torleto.dailycharge;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.torleto.dailycharge.view.welcome.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Before the test the rule resets the app state and starts the server, and it stops the server
     * after the test.
     */
    @Rule public final AppServer server = new AppServer();

    @Test
    public void launcherReachesWelcomeThroughSplashAndTerms() {
        Activity welcome = Host.launch(activity -> { });
        assertTrue(welcome instanceof WelcomeActivity);
    }
}
