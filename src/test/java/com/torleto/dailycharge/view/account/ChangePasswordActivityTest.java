/*
 * Drives the password reset end to end under Robolectric against the local test server. An account
 * is first registered as if from another phone; the reset screen is then reached from the login
 * screen's forgot-password link, and the test walks the email, security-question and new-password
 * steps. Screens are chained with Host.next, and each asynchronous step is awaited with
 * Host.waitFor before its views are touched. A second test checks Up on the first step.
 */
package com.torleto.dailycharge.view.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.material.textfield.TextInputLayout;
import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.account.dialog.ConnectionErrorDialog;
import com.torleto.dailycharge.view.welcome.WelcomeActivity_;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @Rule public final AppServer server = new AppServer();

    @Before
    public void setUp() throws Exception {
        // Stored questions are ids 2 and 5 with lowercase answers; the test later expects question
        // id n to show as entry n - 1 of the security_questions array.
        Steps.accountFromAnotherPhone(server, "ann@example.com", "Secret123", "12345", 2, "paris", 5, "volvo");
    }

    @Test
    public void resetsThePasswordByTheServersQuestionsAfterOneWrongAnswer() {
        WelcomeActivity_ welcome = Robolectric.buildActivity(WelcomeActivity_.class).setup().get();
        // The login screen stays open through the whole reset and is reused at the end to prove
        // that the new password works.
        LoginActivity.start(welcome, LoginActivity.Destination.OTHER);
        LoginActivity login = (LoginActivity) Host.next(welcome);
        Steps.tap(login, R.id.forgot_password);
        ChangePasswordActivity reset = (ChangePasswordActivity) Host.next(login);

        Host.waitFor("the email step", () -> reset.findViewById(R.id.email) != null);
        Steps.type(reset, R.id.email, "ann@example.com");
        Steps.tap(reset, R.id.next);
        // Ids map to the array entry one below them: stored question 2 shows as asked[1], and
        // question 5 as asked[4].
        String[] asked = reset.getResources().getStringArray(R.array.security_questions);
        // The question views appear only after the server answers the email step, so the text is
        // polled rather than read at once.
        Host.waitFor("the questions", () -> reset.findViewById(R.id.question_one_view) != null
                && asked[1].equals(Host.text(reset, R.id.question_one_view)));
        assertEquals(asked[4], Host.text(reset, R.id.question_two_view));

        // The first answer differs from the stored one; the second differs only in letter case and
        // is later accepted unchanged.
        Steps.type(reset, R.id.answer_one_view, "Rome");
        Steps.type(reset, R.id.answer_two_view, "Volvo");
        Steps.tap(reset, R.id.next);
        // A wrong answer brings up a ConnectionErrorDialog that must be dismissed first; after
        // that, only the wrong answer field is cleared and marked, and the other answer is kept.
        Steps.ok(Steps.dialog(reset, ConnectionErrorDialog.class));
        assertEquals(reset.getString(R.string.invalid_answer_label),
                ((TextInputLayout) reset.findViewById(R.id.answer_one_input)).getError().toString());
        assertEquals("", Host.text(reset, R.id.answer_one_view));
        assertEquals("Volvo", Host.text(reset, R.id.answer_two_view));

        // Only answer one is retyped; the kept second answer is sent along with it.
        Steps.type(reset, R.id.answer_one_view, "Paris");
        Steps.tap(reset, R.id.next);
        Host.waitFor("the new password step", () -> reset.findViewById(R.id.submit) != null);
        Steps.type(reset, R.id.password, "Newpass123");
        Steps.type(reset, R.id.password_confirm, "Newpass123");
        Steps.tap(reset, R.id.submit);
        // The reset screen finishing is the sign that the server took the new password.
        Host.waitFor("the reset done", reset::isFinishing);

        // The login screen opened at the start is still alive; logging in there with the new
        // password, and seeing it finish, shows that the change reached the server.
        Steps.logIn(login, "ann@example.com", "Newpass123");
        Host.waitFor("login with the new password", login::isFinishing);
    }

    /** Up on the first step closes the screen, as the back key does. */
    @Test
    public void upOnTheEmailStepClosesTheScreen() {
        WelcomeActivity_ welcome = Robolectric.buildActivity(WelcomeActivity_.class).setup().get();
        ChangePasswordActivity.start(welcome);
        ChangePasswordActivity reset = (ChangePasswordActivity) Host.next(welcome);
        Host.waitFor("the email step", () -> reset.findViewById(R.id.email) != null);

        // android.R.id.home is the Up item's id, and the shadow dispatches it to the activity's
        // menu handling.
        shadowOf(reset).clickMenuItem(android.R.id.home);
        assertTrue(reset.isFinishing());
    }
}
