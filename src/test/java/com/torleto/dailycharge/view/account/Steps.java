/*
 * Gives the account tests static helpers that act like a user instead of calling the screens' code
 * directly. type sets text straight into a TextView, and tap clicks a shown, enabled view and then
 * drains the main looper so posted work runs before the next assertion. dialog polls the
 * activity's fragments until one of the wanted type is showing, and message and ok read and
 * confirm it. accountFromAnotherPhone posts a registration to the test server over HTTP, so an
 * account exists that this device did not create.
 */
package com.torleto.dailycharge.view.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the account tests share: a user's typing and tapping, the dialogs shown, an account made on another phone. */
final class Steps {

    private Steps() {
    }

    /**
     * Sets the text directly, with no focus or key events; an id that is not a TextView fails the
     * cast.
     */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps a view as a user can: only while it is shown and enabled. */
    static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertTrue("view shown and enabled", view.isShown() && view.isEnabled());
        view.performClick();
        // Idling the main looper runs whatever the click posted, so callers see its effects at
        // once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the email and password into the login screen and taps log in. */
    static void logIn(Activity login, String email, String password) {
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        tap(login, R.id.login);
    }

    /** Waits for a dialog of the given type to show on the screen and returns it. */
    static <T extends DialogFragment> T dialog(FragmentActivity screen, Class<T> type) {
        // A one-element array, because the lambda can only write through an effectively final
        // holder.
        Object[] found = new Object[1];
        Host.waitFor(type.getSimpleName(), () -> {
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                // A fragment of the type counts only once its Dialog exists and is showing, so one
                // still being created or already dismissed is skipped.
                if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    found[0] = fragment;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    static String message(DialogFragment dialog) {
        // The message is read from the standard android.R.id.message view in the dialog's layout.
        return ((TextView) dialog.getDialog().findViewById(android.R.id.message)).getText().toString();
    }

    static void ok(DialogFragment dialog) {
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers an account with the server from another phone, as the app there would (answers normalized). */
    static void accountFromAnotherPhone(AppServer server, String email, String password, String zipCode,
                                        int firstQuestionId, String firstAnswer, int secondQuestionId, String secondAnswer)
            throws IOException {
        // Talks to the rule's server on localhost at its port, bypassing the app entirely.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/reg").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        // The deviceId is built from the email, so each account registered here gets its own
        // device id, apart from what the app under test sends.
        String body = String.format("{\"deviceId\":\"phone-of-%s\",\"email\":\"%s\",\"passwordPlainText\":\"%s\",\"zipCode\":\"%s\","
                        + "\"firstSecretQuestionId\":%d,\"firstSecretAnswerPlainText\":\"%s\",\"secondSecretQuestionId\":%d,\"secondSecretAnswerPlainText\":\"%s\"}",
                email, email, password, zipCode, firstQuestionId, firstAnswer, secondQuestionId, secondAnswer);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(readAll(connection), StandardCharsets.UTF_8);
        // A reply without hashPassword fails setup, with the reply as the assertion message.
        assertTrue(reply, reply.contains("hashPassword"));
    }

    private static byte[] readAll(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream; until then, each pass copies up to 4096
            // bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        }
    }
}
