/*
 * Calls AuthService's account methods against an AppServer rule and checks two things: what the
 * server received, and what SessionManager stored. Both services are looked up from Host before
 * each test. Most tests first register EMAIL through register, which follows the two registration
 * steps. errorOf turns an expected refusal into its ServerErrorCode so it can be compared with
 * assertEquals.
 */
package com.torleto.dailycharge.presenter.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.model.entity.LoginDaysEvent;
import com.torleto.dailycharge.model.entity.SecretQuestionsData;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.ServerErrorCode;
import com.torleto.dailycharge.presenter.network.call.body.AuthResultData;
import com.torleto.dailycharge.presenter.network.call.body.ChangeEmailZipCodeData;
import com.torleto.dailycharge.presenter.network.call.body.ChangePasswordData;
import com.torleto.dailycharge.presenter.network.call.body.LoginResultData;
import com.torleto.dailycharge.presenter.network.call.body.UserSettingsResponseData;
import com.torleto.dailycharge.presenter.network.endpoint.AuthService;
import com.torleto.dailycharge.presenter.network.endpoint.LoginDaysSender;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The account endpoints, through AuthService and the app's call classes, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * These credentials are shared by register and by the tests that log in with them. PASSWORD is
     * also the old password that must stop working after a reset.
     */
    private static final String EMAIL = "ann@example.com";
    private static final String PASSWORD = "secret1";
    private static final String ZIP = "12345";

    /**
     * As a JUnit rule the server is set up around each test. Tests read what it received by
     * endpoint name, such as "reg", "settings" or "emailuniq".
     */
    @Rule public final AppServer server = new AppServer();
    private AuthService auth;
    private SessionManager session;

    @Before
    public void setUp() throws Exception {
        // JUnit applies the rule around setUp, so these lookups happen with the server already set
        // up.
        auth = Host.provided(AuthService.class);
        session = Host.provided(SessionManager.class);
    }

    /** Registers EMAIL as RegisterStepOne and RegisterStepTwo presenters do, saving the session as they do. */
    private AuthResultData register() throws CallException {
        // The email check comes first, as in the first registration step. The registration test
        // expects exactly one "emailuniq" request from it.
        auth.updateEmailZipCode(EMAIL, ZIP);
        // "blue" and "paris" are the security answers. The last two arguments are the question ids
        // that the reset test reads back as 1 and 2.
        AuthResultData result = auth.register(EMAIL, PASSWORD, ZIP, "blue", "paris", 1, 2);
        // The session stores the hash the server returned, not the plain password.
        session.onRegisteredWithDetails(EMAIL, result.getHashPassword(), ZIP, 1, 2);
        return result;
    }

    /**
     * Returns the error code of the CallException the call throws. A call that succeeds fails the
     * test, and the final return null is there only because fail does not return as far as the
     * compiler knows.
     */
    private static ServerErrorCode errorOf(Call call) {
        try {
            call.run();
        } catch (CallException e) {
            return e.getError().errorCode;
        }
        fail("the call succeeded");
        return null;
    }

    /**
     * Lets lambdas over AuthService calls that throw CallException be passed to errorOf.
     */
    private interface Call {
        void run() throws CallException;
    }

    @Test
    public void firstCallRegistersAnonymouslyAndSignsWithTheHandedOutHash() throws Exception {
        // A fresh session is not anonymous; the first settings call is what registers it
        // anonymously.
        assertFalse(session.isAnonymous());

        assertTrue(auth.getUserSettings().isAnonymous());
        // A second call must not register again, so exactly one "reg" request is expected, and it
        // carries no email.
        auth.getUserSettings();

        assertEquals(1, server.received("reg").size());
        assertFalse(server.received("reg").get(0).has("email"));
        assertTrue(session.isAnonymous());
        // Index 1 is the second settings request. It must carry the password and device id that
        // the session now holds.
        JsonObject signed = server.received("settings").get(1);
        assertNotNull(session.getPassword2());
        assertEquals(session.getPassword2(), signed.get("passwordPlainText").getAsString());
        assertEquals(session.getInstallationId2(), signed.get("deviceId").getAsString());
    }

    @Test
    public void registrationChecksTheEmailThenRegistersAndAnExistingEmailIsRefused() throws Exception {
        register();

        assertEquals(1, server.received("emailuniq").size());
        assertEquals(1, server.received("reg").size());
        assertEquals(EMAIL, server.received("reg").get(0).get("email").getAsString());
        UserSettingsResponseData settings = auth.getUserSettings();
        assertEquals(EMAIL, settings.getEmail());
        assertFalse(settings.isAnonymous());
        // Running the first step again for the same email is refused, because the account now
        // exists.
        assertEquals(ServerErrorCode.ACCOUNT_EXISTS_FOR_EMAIL, errorOf(() -> auth.updateEmailZipCode(EMAIL, ZIP)));
    }

    @Test
    public void loginAcceptsThePasswordAndRefusesAWrongOne() throws Exception {
        AuthResultData registered = register();

        assertEquals(ServerErrorCode.PASSWORD_INCORRECT, errorOf(() -> auth.login(EMAIL, "wrong")));
        LoginResultData login = auth.login(EMAIL, PASSWORD);
        // Login answers with the same hash that registration returned, and with the zip given at
        // registration.
        assertEquals(registered.getHashPassword(), login.getHashPassword());
        assertEquals(ZIP, login.getZipCode());
    }

    @Test
    public void passwordResetBySecurityAnswersLetsTheNewPasswordLogIn() throws Exception {
        register();

        SecretQuestionsData questions = auth.getSecretQuestions(EMAIL);
        assertEquals(1, questions.getFirstQuestionId());
        assertEquals(2, questions.getSecondQuestionId());
        // The second answer is wrong ("rome", not "paris"), so the server refuses with that code.
        // The right pair then goes through.
        assertEquals(ServerErrorCode.SECOND_ANSWER_INCORRECT, errorOf(() -> auth.resetPassword(EMAIL, "blue", "rome")));
        auth.resetPassword(EMAIL, "blue", "paris");
        String hash = auth.changePassword(new ChangePasswordData(EMAIL, "secret2", "secret2", "blue", "paris")).getHashPassword();
        // The new hash is saved to the session before logging in; after that the old PASSWORD is
        // refused.
        session.saveCredentials(hash, 1, 2);

        assertEquals(hash, auth.login(EMAIL, "secret2").getHashPassword());
        assertEquals(ServerErrorCode.PASSWORD_INCORRECT, errorOf(() -> auth.login(EMAIL, PASSWORD)));
    }

    @Test
    public void profileUpdateChangesEmailAndZip() throws Exception {
        register();

        // Both email and zip change in one call. Logging in with the new email shows that the
        // account itself moved.
        auth.changeEmailZipCode(new ChangeEmailZipCodeData(EMAIL, "bob@example.com", "54321"));

        assertEquals("bob@example.com", auth.getUserSettings().getEmail());
        assertEquals("54321", auth.login("bob@example.com", PASSWORD).getZipCode());
    }

    @Test
    public void settingsAreFetchedAndUpdated() throws Exception {
        // A fresh account has no charity unlock date, which reads as 0.
        assertEquals(0, auth.getUserSettings().getCharityUnlockDate());

        // The update answers with the stored date at once, and a later fetch returns that date
        // along with the 12 login days.
        assertEquals(1700000000000L, auth.updateUserSettings(1700000000000L, 12).getCharityUnlockDate());

        UserSettingsResponseData settings = auth.getUserSettings();
        assertEquals(1700000000000L, settings.getCharityUnlockDate());
        assertEquals(12, settings.getLoginDaysOnCharityUnlock());
    }

    @Test
    public void loginDaysAreUploaded() throws Exception {
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        long day = 86400000L;
        // Two events one day apart count as two login days, and the later timestamp becomes the
        // last login day.
        Host.provided(LoginDaysSender.class).sendLoginDays(Arrays.asList(
                new LoginDaysEvent(null, 1700000000000L), new LoginDaysEvent(null, 1700000000000L + day)));

        UserSettingsResponseData settings = auth.getUserSettings();
        assertEquals(2, settings.getLoginDays());
        assertEquals(1700000000000L + day, settings.getLastLoginDayTimestamp());
    }
}
