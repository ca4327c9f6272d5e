/*
 * Tests the PIN lock. It covers setting a PIN from welcome, being locked out on return after the
 * timeout, wrong and right entries, lockout after five wrong tries, and changing a PIN that was
 * never set. enter types a PIN and presses the button, and error reads the error text.
 * leaveAndReturn pauses a screen, waits past the timeout, resumes it and returns whatever activity
 * it started.
 */
package com.torleto.dailycharge.view.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.github.orangegangsters.lollipin.lib.managers.LockManager;
import com.torleto.dailycharge.view.main.MainActivity_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PasscodeTest {

    @Rule public final AppServer server = new AppServer();

    private static void enter(Activity screen, String pin) {
        ((EditText) screen.findViewById(R.id.passcode_input)).setText(pin);
        screen.findViewById(R.id.passcode_button).performClick();
    }

    private static String error(Activity screen) {
        return ((TextView) screen.findViewById(R.id.passcode_error)).getText().toString();
    }

    /** Leaves the screen for longer than the lock's timeout and comes back; returns the lock screen. */
    private static Activity leaveAndReturn(ActivityController<?> screen) {
        screen.pause();
        // The wait runs until 1100 ms after the pause.
        long back = System.currentTimeMillis() + 1100;
        Host.waitFor("the lock's timeout", () -> System.currentTimeMillis() > back);
        screen.resume();
        // The returned activity is the one the resumed screen started, expected to be the unlock
        // screen.
        return Host.next(screen.get());
    }

    @Test
    public void pinIsSetThenLocksTheAppAndOnlyTheRightPinOpensIt() {
        Activity welcome = Host.launch(activity -> { });
        welcome.findViewById(R.id.bt_set_security_pin).performClick();
        Activity set = Host.next(welcome);
        enter(set, "1234");
        // The same PIN entered twice, first to choose it and then to confirm it.
        enter(set, "1234");
        assertTrue(set.isFinishing());
        // Robolectric does not deliver activity results by itself, so the set screen's result is
        // handed back to welcome, which then starts main.
        shadowOf(welcome).receiveResult(set.getIntent(), shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        Intent toMain = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity_.class.getName(), toMain.getComponent().getClassName());
        ActivityController<MainActivity_> main = Robolectric.buildActivity(MainActivity_.class, toMain).setup();
        main.pause().resume();
        // A quick pause and resume, within the timeout, starts no lock screen.
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        Activity unlock = leaveAndReturn(main);
        assertTrue(unlock instanceof UnlockActivity);
        enter(unlock, "4321");
        assertEquals(unlock.getString(R.string.passcode_error_wrong), error(unlock));
        // A wrong PIN shows the error and keeps the unlock screen open.
        assertFalse(unlock.isFinishing());
        enter(unlock, "1234");
        assertTrue(unlock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());

        unlock = leaveAndReturn(main);
        // Five wrong entries lead the unlock screen to start the lockout screen.
        for (int i = 0; i < 5; i++) {
            enter(unlock, "0000");
        }
        assertTrue(Host.next(unlock) instanceof LockoutActivity);
        enter(unlock, "1234");
        // During lockout even the right PIN does not close the unlock screen.
        assertFalse(unlock.isFinishing());
    }

    /** Welcome's menu, Settings, Security PIN, Change passcode before any PIN was set: it begins at choosing the new one. */
    @Test
    public void changingAPinThatWasNeverSetChoosesTheNewOne() {
        Activity welcome = Host.launch(activity -> { });
        shadowOf(welcome).clickMenuItem(R.id.action_settings);
        Activity settings = Host.next(welcome);
        settings.findViewById(R.id.settings_passcode).performClick();
        Activity passcodes = Host.next(settings);
        passcodes.findViewById(R.id.change_passcode).performClick();
        Activity change = Host.next(passcodes);
        enter(change, "5678");
        // The first entry is taken with no error, because there is no old PIN to ask for.
        assertEquals("", error(change));
        enter(change, "5678");
        assertTrue(change.isFinishing());
        // The new PIN is checked through the lollipin LockManager's app lock.
        assertTrue(LockManager.getInstance().getAppLock().checkPasscode("5678"));
    }
}
