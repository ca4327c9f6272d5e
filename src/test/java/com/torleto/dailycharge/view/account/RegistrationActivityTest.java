/*
 * Covers the two-step registration against the local test server, which starts with no accounts.
 * Step one (stepOne) types the email, passwords and zip and taps next; step two is a RecyclerView
 * of security questions, where answer expands a row and fills its answer field before register
 * submits. The first test checks the password-mismatch dialog, the body the server receives, and
 * that a second registration with the same email is refused. The second test runs register
 * offline, then recreates the activity to check that step two and its offline dialog come back.
 */
package com.torleto.dailycharge.view.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.account.dialog.AccountExistsDialog;
import com.torleto.dailycharge.view.account.dialog.OfflineDialog;
import com.torleto.dailycharge.view.account.dialog.PasswordDialog;
import com.torleto.dailycharge.view.welcome.WelcomeActivity_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {

    @Rule public final AppServer server = new AppServer();

    @Test
    public void registersInTwoStepsThenTheServerRejectsTheEmail() {
        WelcomeActivity_ welcome = Robolectric.buildActivity(WelcomeActivity_.class).setup().get();
        RegistrationActivity.start(welcome);
        RegistrationActivity registration = (RegistrationActivity) Host.next(welcome);

        // The confirmation does not match, and OK on the dialog clears both password fields,
        // checked with one joined assert.
        stepOne(registration, "Secret123", "Secret124");
        PasswordDialog mismatch = Steps.dialog(registration, PasswordDialog.class);
        assertTrue(Steps.message(mismatch).startsWith(registration.getString(R.string.passwords_not_match_title)));
        Steps.ok(mismatch);
        assertEquals("", Host.text(registration, R.id.password) + Host.text(registration, R.id.password_confirm));

        stepOne(registration, "Secret123", "Secret123");
        Host.waitFor("the security questions", () -> registration.findViewById(R.id.recycler_view) != null);
        RecyclerView questions = registration.findViewById(R.id.recycler_view);
        String[] asked = registration.getResources().getStringArray(R.array.security_questions);
        // Rows put the header first, so row 2 holds question id 2, which is array entry 1, and row
        // 4 holds id 4, which is entry 3.
        answer(questions, 2, asked[1], "Paris");
        answer(questions, 4, asked[3], "Oak School");
        Steps.tap(registration, R.id.register);
        Host.waitFor("registration done", registration::isFinishing);

        // The last reg body is this registration; the ids match the rows picked, and each answer
        // arrives lowercased with its spaces removed: Paris becomes paris, and Oak School becomes
        // oakschool.
        List<JsonObject> registered = server.received("reg");
        JsonObject account = registered.get(registered.size() - 1);
        assertEquals("ann@example.com", account.get("email").getAsString());
        assertEquals("12345", account.get("zipCode").getAsString());
        assertEquals(2, account.get("firstSecretQuestionId").getAsInt());
        assertEquals(4, account.get("secondSecretQuestionId").getAsInt());
        assertEquals("paris", account.get("firstSecretAnswerPlainText").getAsString());
        assertEquals("oakschool", account.get("secondSecretAnswerPlainText").getAsString());

        // With the same email again, the server already has the account, so step one alone ends in
        // the account-exists dialog.
        RegistrationActivity.start(welcome);
        RegistrationActivity again = (RegistrationActivity) Host.next(welcome);
        stepOne(again, "Secret123", "Secret123");
        AccountExistsDialog exists = Steps.dialog(again, AccountExistsDialog.class);
        assertTrue(Steps.message(exists).startsWith(again.getString(R.string.error_account_already_linked)));
    }

    @Test
    public void anOfflineRegisterCanBeRetriedAndStepTwoWithItsDialogOutlivesARotation() {
        WelcomeActivity_ welcome = Robolectric.buildActivity(WelcomeActivity_.class).setup().get();
        // Built through a controller from the generated intent builder so that recreate() can be
        // called; after it, controller.get() returns the new instance, which is why every lookup
        // goes through it.
        ActivityController<RegistrationActivity_> controller =
                Robolectric.buildActivity(RegistrationActivity_.class, RegistrationActivity_.intentBuilder(welcome).get()).setup();
        stepOne(controller.get(), "Secret123", "Secret123");
        Host.waitFor("the security questions", () -> controller.get().findViewById(R.id.recycler_view) != null);
        String[] asked = controller.get().getResources().getStringArray(R.array.security_questions);
        answer(controller.get().findViewById(R.id.recycler_view), 2, asked[1], "Paris");
        answer(controller.get().findViewById(R.id.recycler_view), 4, asked[3], "Oak School");
        // Stopping the server after step two is filled in makes only the register call fail.
        server.stop();
        Steps.tap(controller.get(), R.id.register);
        Steps.dialog(controller.get(), OfflineDialog.class);
        // Register stays enabled under the dialog, so the call can be retried.
        assertTrue(controller.get().findViewById(R.id.register).isEnabled());

        // recreate acts out a rotation: the new instance must show the offline dialog again, and
        // dismissing it must leave step two on screen, not step one.
        controller.recreate();
        Steps.ok(Steps.dialog(controller.get(), OfflineDialog.class));
        View register = controller.get().findViewById(R.id.register);
        assertTrue(register != null && register.isShown());
    }

    /**
     * Fills every step-one field with a fixed email and zip, varies only the two passwords, and
     * taps next.
     */
    private static void stepOne(RegistrationActivity registration, String password, String confirmation) {
        Steps.type(registration, R.id.email, "ann@example.com");
        Steps.type(registration, R.id.email_confirm, "ann@example.com");
        Steps.type(registration, R.id.password, password);
        Steps.type(registration, R.id.password_confirm, confirmation);
        Steps.type(registration, R.id.zip_code, "12345");
        Steps.tap(registration, R.id.next);
    }

    /** Picks the question in the given list row (the first row is the header) and answers it. */
    private static void answer(RecyclerView questions, int row, String question, String answer) {
        // A row's holder exists only once the row is laid out, so it is polled.
        Host.waitFor("question row " + row, () -> questions.findViewHolderForAdapterPosition(row) != null);
        View item = questions.findViewHolderForAdapterPosition(row).itemView;
        assertEquals(question, ((TextView) item.findViewById(R.id.question)).getText().toString());
        // Clicking the row picks its question and reveals its answer field; the holder is fetched
        // afresh afterwards rather than reusing item, because a rebind can move the row to another
        // holder.
        item.performClick();
        Host.waitFor("the answer field", () -> questions.findViewHolderForAdapterPosition(row) != null
                && questions.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.answer).isShown());
        ((TextView) questions.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.answer)).setText(answer);
    }
}
