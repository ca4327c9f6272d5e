/*
 * Takes the login screen through three outcomes against the local test server, where only one
 * account exists: an email unknown to that server, a wrong password, and the right credentials.
 * Each failure shows its own dialog, and dismissing it empties both fields. Success with
 * Destination.ACCOUNT_INFO opens a screen showing the account's email and zip and finishes the
 * login screen.
 */
package com.torleto.dailycharge.view.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.account.dialog.AccountErrorDialog;
import com.torleto.dailycharge.view.account.dialog.GenericErrorDialog;
import com.torleto.dailycharge.view.welcome.WelcomeActivity_;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule public final AppServer server = new AppServer();

    @Before
    public void setUp() throws Exception {
        Steps.accountFromAnotherPhone(server, "ann@example.com", "Secret123", "12345", 1, "rex", 2, "paris");
    }

    @Test
    public void unknownAccountAndWrongPasswordShowDialogsThenLoginLeadsToAccountInfo() {
        WelcomeActivity_ welcome = Robolectric.buildActivity(WelcomeActivity_.class).setup().get();
        LoginActivity.start(welcome, LoginActivity.Destination.ACCOUNT_INFO);
        LoginActivity login = (LoginActivity) Host.next(welcome);

        // This email was never registered, so the server has no account for it.
        Steps.logIn(login, "bob@example.com", "Secret123");
        AccountErrorDialog unknown = Steps.dialog(login, AccountErrorDialog.class);
        assertTrue(Steps.message(unknown).startsWith(login.getString(R.string.not_associate_with_device_text)));
        Steps.ok(unknown);
        // Joining both fields checks in one assert that the email and the password are both empty.
        assertEquals("", Host.text(login, R.id.email) + Host.text(login, R.id.password));

        // A known email with a wrong password gets a different dialog from an unknown email.
        Steps.logIn(login, "ann@example.com", "Wrong1234");
        GenericErrorDialog wrong = Steps.dialog(login, GenericErrorDialog.class);
        assertTrue(Steps.message(wrong).startsWith(login.getString(R.string.error_login_failed)));
        Steps.ok(wrong);
        assertEquals("", Host.text(login, R.id.email) + Host.text(login, R.id.password));

        Steps.logIn(login, "ann@example.com", "Secret123");
        // The screen that login starts fills in the account data asynchronously, hence the wait
        // before checking it.
        Activity account = Host.next(login);
        Host.waitFor("the account's email", () -> "ann@example.com".equals(Host.text(account, R.id.email)));
        assertEquals("12345", Host.text(account, R.id.zip_code));
        assertTrue(login.isFinishing());
    }
}
