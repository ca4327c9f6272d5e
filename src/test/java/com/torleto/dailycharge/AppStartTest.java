package com.torleto.dailycharge;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.torleto.dailycharge.view.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private Server server;

    @Before
    public void startServer() throws Exception {
        server = Host.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void launcherReachesWelcomeThroughSplashAndTerms() {
        Activity welcome = Host.launch(activity -> { });
        assertTrue(welcome instanceof WelcomeActivity);
    }
}
