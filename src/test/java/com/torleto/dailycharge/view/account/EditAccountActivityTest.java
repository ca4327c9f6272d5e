/*
 * Checks the Edit account screen against the local test server, where two accounts are registered
 * from another phone. One test saves an email the second account already uses, expects the
 * conflict dialog and a cleared email field, then saves a fresh email and zip and inspects the
 * last update/profile body the server got. The other test stops the server before saving and
 * checks that the typed values and the Save action outlast the offline dialog. Both tests reach
 * the screen through openAsAnn, which logs in first, and both save through the toolbar menu.
 */
package com.torleto.dailycharge.view.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;
import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.account.dialog.AccountExistsDialog;
import com.torleto.dailycharge.view.account.dialog.OfflineDialog;
import com.torleto.dailycharge.view.welcome.WelcomeActivity_;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditAccountActivityTest {

    @Rule public final AppServer server = new AppServer();

    @Before
    public void setUp() throws Exception {
        // The second account exists only so that its email can collide with the first account's.
        Steps.accountFromAnotherPhone(server, "ann@example.com", "Secret123", "12345", 1, "rex", 2, "paris");
        Steps.accountFromAnotherPhone(server, "bob@example.com", "Secret123", "12345", 1, "rex", 2, "paris");
    }

    @Test
    public void changesEmailAndZipOnTheServerButNotToAnExistingEmail() {
        EditAccountActivity edit = openAsAnn();
        // The zip shown is the one stored for the first account in setUp.
        assertEquals("12345", Host.text(edit, R.id.zip_code));

        Steps.type(edit, R.id.email, "bob@example.com");
        save(edit);
        AccountExistsDialog exists = Steps.dialog(edit, AccountExistsDialog.class);
        assertTrue(Steps.message(exists).startsWith(edit.getString(R.string.error_account_already_linked)));
        Steps.ok(exists);
        // Dismissing the conflict empties the email field, so the next step has to type a new
        // email.
        assertEquals("", Host.text(edit, R.id.email));

        Steps.type(edit, R.id.email, "ann.new@example.com");
        Steps.type(edit, R.id.zip_code, "54321");
        save(edit);
        Host.waitFor("the change saved", edit::isFinishing);
        // received gives the request bodies sent to that path in order, and the last one is this
        // save; it names the account by its old email and carries the new one separately.
        List<JsonObject> changes = server.received("update/profile");
        JsonObject change = changes.get(changes.size() - 1);
        assertEquals("ann@example.com", change.get("email").getAsString());
        assertEquals("ann.new@example.com", change.get("newEmail").getAsString());
        assertEquals("54321", change.get("zipCode").getAsString());
    }

    @Test
    public void anOfflineSaveKeepsWhatWasTypedAndSaveCanBeTappedAgain() {
        EditAccountActivity edit = openAsAnn();

        Steps.type(edit, R.id.email, "ann.new@example.com");
        Steps.type(edit, R.id.zip_code, "54321");
        // Stopping the server only now makes the save fail while the screen already holds the
        // loaded profile.
        server.stop();
        save(edit);
        Steps.ok(Steps.dialog(edit, OfflineDialog.class));
        assertEquals("ann.new@example.com", Host.text(edit, R.id.email));
        assertEquals("54321", Host.text(edit, R.id.zip_code));
        // Save stays enabled, so the user can retry without retyping.
        assertTrue(((Toolbar) edit.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_save).isEnabled());
    }

    /** Taps Save in the toolbar, as a user can: only while it is enabled. */
    /** Logs in as ann and opens Edit account once it shows her stored email. */
    private static EditAccountActivity openAsAnn() {
        // Login is started from welcome and must finish before Edit account opens, so the edit
        // screen loads for a logged-in user; the wait on the email covers its asynchronous load.
        WelcomeActivity_ welcome = Robolectric.buildActivity(WelcomeActivity_.class).setup().get();
        LoginActivity.start(welcome, LoginActivity.Destination.OTHER);
        LoginActivity login = (LoginActivity) Host.next(welcome);
        Steps.logIn(login, "ann@example.com", "Secret123");
        Host.waitFor("login", login::isFinishing);
        EditAccountActivity.start(welcome);
        EditAccountActivity edit = (EditAccountActivity) Host.next(welcome);
        Host.waitFor("the stored email", () -> "ann@example.com".equals(Host.text(edit, R.id.email)));
        return edit;
    }

    /**
     * Finds the item in the activity's toolbar menu and requires it to be enabled before clicking;
     * the second assert also requires that the click is reported as handled.
     */
    private static void save(EditAccountActivity edit) {
        MenuItem save = ((Toolbar) edit.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_save);
        assertTrue(save.isEnabled());
        assertTrue(shadowOf(edit).clickMenuItem(R.id.action_save));
    }
}
