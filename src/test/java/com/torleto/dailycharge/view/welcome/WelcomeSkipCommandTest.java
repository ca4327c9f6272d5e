/*
 * Checks that a skip-to-login request made while the welcome screen is stopped is dropped, not
 * replayed on return, while the same request made when visible opens login.
 */
package com.torleto.dailycharge.view.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.torleto.dailycharge.view.account.LoginActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WelcomeSkipCommandTest {

    @Test
    public void skipCommandSentWhileDetachedIsNotReplayed() {
        ActivityController<WelcomeActivity_> screen = Robolectric.buildActivity(WelcomeActivity_.class).setup();
        WelcomeActivity welcome = screen.get();

        // Stopping detaches the view from its presenter, so the request finds no view.
        screen.pause().stop();
        welcome.presenter.logoutIfNeeded();
        screen.start().resume();
        // Resuming must start nothing.
        assertNull(shadowOf(welcome).getNextStartedActivity());

        welcome.presenter.logoutIfNeeded();
        assertEquals(LoginActivity_.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
