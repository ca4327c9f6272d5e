/*
 * Drives both screens through a full login and logout against the local test server, with one
 * account registered from another phone. Each screen is held in its own ActivityController, so
 * after the login screen finishes, pause() then resume() replays the user coming back, and that is
 * when the screens are expected to redraw for the new state. The shared logIn helper types the
 * credentials and waits for the login screen to finish.
 */
package com.torleto.dailycharge.view.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.welcome.WelcomeActivity_;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Welcome and the account screen follow the login state: log in, log out. */
@RunWith(RobolectricTestRunner.class)
public class LoginStateTest {

    @Rule public final AppServer server = new AppServer();

    @Before
    public void setUp() throws Exception {
        Steps.accountFromAnotherPhone(server, "ann@example.com", "Secret123", "12345", 1, "rex", 2, "paris");
    }

    @Test
    public void welcomeLogsInAndOut() {
        // The controller is kept so that welcome can be paused and resumed after login.
        ActivityController<WelcomeActivity_> controller = Robolectric.buildActivity(WelcomeActivity_.class).setup();
        WelcomeActivity_ welcome = controller.get();
        assertEquals(welcome.getString(R.string.welcome_label_log_in), Host.text(welcome, R.id.login_bottom_title));

        Steps.tap(welcome, R.id.bt_login);
        logIn(Host.next(welcome));
        // Coming back to welcome is acted out by pause then resume, and the labels are checked
        // only after that.
        controller.pause().resume();
        assertEquals(welcome.getString(R.string.welcome_label_you_are_logged_in), Host.text(welcome, R.id.login_top_title));
        assertEquals(welcome.getString(R.string.welcome_label_log_out), Host.text(welcome, R.id.login_bottom_title));

        // On a logged-in welcome, the same button logs out in place: the label turns back and no
        // new screen is started.
        Steps.tap(welcome, R.id.bt_login);
        assertEquals(welcome.getString(R.string.welcome_label_log_in), Host.text(welcome, R.id.login_bottom_title));
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void accountShowsAuthorizationOrAccountInfo() {
        WelcomeActivity_ welcome = Robolectric.buildActivity(WelcomeActivity_.class).setup().get();
        // start is called on welcome, then the intent it sent is built into a controller of the
        // generated AccountActivity_, so this test owns that screen's lifecycle.
        AccountActivity.start(welcome);
        ActivityController<AccountActivity_> controller =
                Robolectric.buildActivity(AccountActivity_.class, shadowOf(welcome).getNextStartedActivity()).setup();
        AccountActivity_ account = controller.get();
        // When logged out, the screen shows an authorization view with a sign-in button instead of
        // the account data.
        Host.waitFor("authorization", () -> account.findViewById(R.id.sign_in) != null);

        Steps.tap(account, R.id.sign_in);
        logIn(Host.next(account));
        controller.pause().resume();
        Host.waitFor("the account's email", () -> account.findViewById(R.id.email) != null
                && "ann@example.com".equals(Host.text(account, R.id.email)));
        assertEquals("12345", Host.text(account, R.id.zip_code));

        // Logging out from the menu opens the login screen; the account screen goes back to
        // authorization only after resume, and its email view is then absent.
        assertTrue(shadowOf(account).clickMenuItem(R.id.action_log_out));
        assertTrue(Host.next(account) instanceof LoginActivity);
        controller.pause().resume();
        Host.waitFor("authorization again", () -> account.findViewById(R.id.sign_in) != null);
        assertNull(account.findViewById(R.id.email));
    }

    /**
     * Used both from the welcome button and from the account screen's sign-in; the login screen
     * finishing marks success.
     */
    private static void logIn(Activity login) {
        Steps.logIn(login, "ann@example.com", "Secret123");
        Host.waitFor("login", login::isFinishing);
    }
}
