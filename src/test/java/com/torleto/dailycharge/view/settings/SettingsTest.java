/*
 * Exercises the settings screens, each test starting from a welcome activity launched before it.
 * The settings rows are tapped and the intent each one starts is checked. Recreating the screen
 * must not start a second screen. The rules backdoor must keep its switch and counter for a later
 * instance.
 */
package com.torleto.dailycharge.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.view.account.AccountActivity_;
import com.torleto.dailycharge.view.account.LoginActivity;
import com.torleto.dailycharge.view.account.LoginActivity_;
import com.torleto.dailycharge.view.legal.LegalArticleActivity_;
import com.torleto.dailycharge.view.legal.LegalArticleType;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule public final AppServer server = new AppServer();
    private Activity welcome;

    @Before
    public void start() throws Exception {
        // Gives every test an activity to start the settings screens from.
        welcome = Host.launch(activity -> { });
    }

    /** Taps a row of the screen and returns the screen it started. */
    private static Intent tap(Activity screen, int row) {
        // getNextStartedActivity removes the intent it returns, so each tap reports only the
        // screen that tap started, or null if nothing was started.
        screen.findViewById(row).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void rowsLeadToAccountOrLoginPasscodeAndLegalPages() {
        SettingsActivity.launch(welcome);
        Activity settings = Host.next(welcome);
        assertEquals(AccountActivity_.class.getName(), tap(settings, R.id.settings_account).getComponent().getClassName());

        // Registering and then logging out leaves no signed-in session. After that, the same
        // account row leads to the login screen with ACCOUNT_INFO as its destination.
        SessionManager session = Host.provided(SessionManager.class);
        session.onRegistered("ann@example.com", "hash", "12345");
        session.logout();
        Intent login = tap(settings, R.id.settings_account);
        assertEquals(LoginActivity_.class.getName(), login.getComponent().getClassName());
        assertEquals(LoginActivity.Destination.ACCOUNT_INFO, login.getSerializableExtra("destination"));

        assertEquals(PasscodeSettingsActivity_.class.getName(), tap(settings, R.id.settings_passcode).getComponent().getClassName());
        // The privacy policy and terms rows carry their article type in the legalArticleType
        // extra, and the terms row is also checked to target the legal article screen.
        assertEquals(LegalArticleType.PRIVACY_POLICY, tap(settings, R.id.settings_privacy_policy).getSerializableExtra("legalArticleType"));
        Intent terms = tap(settings, R.id.settings_terms_of_use);
        assertEquals(LegalArticleActivity_.class.getName(), terms.getComponent().getClassName());
        assertEquals(LegalArticleType.TERMS, terms.getSerializableExtra("legalArticleType"));
    }

    @Test
    public void turningTheScreenAfterTheAccountRowOpensNothingMore() {
        // setup() takes the activity through create, start and resume before the account row is
        // tapped.
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertEquals(AccountActivity_.class.getName(), tap(settings.get(), R.id.settings_account).getComponent().getClassName());
        // tap() already consumed the account intent, so any intent found after recreate would mean
        // the new instance started a screen again.
        settings.recreate();
        assertNull(shadowOf(settings.get()).getNextStartedActivity());
    }

    @Test
    public void backdoorCountsAndSwitchesAreKept() {
        RMBackdoorSettingsActivity.start(welcome);
        Activity backdoor = Host.next(welcome);
        // The login days panel stays invisible until its switch is on. Turning the switch on also
        // enables the in-a-row switch and shows the count, which the increase button raises from 1
        // to 2.
        View panel = backdoor.findViewById(R.id.login_days_panel);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        backdoor.findViewById(R.id.login_days_switch).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(backdoor.findViewById(R.id.login_days_in_row_switch).isEnabled());
        TextView loginDays = backdoor.findViewById(R.id.login_days_count);
        assertEquals("1", loginDays.getText().toString());
        backdoor.findViewById(R.id.increase_login_days).performClick();
        assertEquals("2", loginDays.getText().toString());

        // A second instance started from the same welcome screen must read the switch, panel and
        // count back from stored state, since it shares no views with the first.
        RMBackdoorSettingsActivity.start(welcome);
        Activity again = Host.next(welcome);
        assertTrue(((CompoundButton) again.findViewById(R.id.login_days_switch)).isChecked());
        assertEquals(View.VISIBLE, again.findViewById(R.id.login_days_panel).getVisibility());
        assertEquals("2", ((TextView) again.findViewById(R.id.login_days_count)).getText().toString());
    }
}
