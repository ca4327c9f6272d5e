/*
 * Shows the settings screen and routes its entries. The passcode, legal and rules matrix entries
 * open their screens directly. The account entry goes through SettingsListPresenter, whose view
 * commands showLoginScreen and showAccountScreen open the two account screens.
 * SettingsActivity$$PresentersBinder creates both presenters through the provide methods and
 * places them in the fields; the settings presenter also backs the celebrations of
 * CelebrationActivity.
 */
package com.torleto.dailycharge.view.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.settings.SettingsListPresenter;
import com.torleto.dailycharge.presenter.settings.SettingsPresenter;
import com.torleto.dailycharge.view.CelebrationActivity;
import com.torleto.dailycharge.view.account.AccountActivity;
import com.torleto.dailycharge.view.account.LoginActivity;

/**
 * Settings list: account (login when registered but logged out, else the account screen), the
 * security PIN settings, the legal pages and the rules matrix test screen.
 */
public class SettingsActivity extends CelebrationActivity implements SettingsView, SettingsListView {

    // Set by SettingsActivity$$PresentersBinder.
    SettingsPresenter presenter;
    SettingsListPresenter listPresenter;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }

    /**
     * Called by the binder's providePresenter; each call takes a presenter from the settings
     * subcomponent of the application's component.
     */
    SettingsPresenter provideSettingsPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().settingsComponent().presenter();
    }

    SettingsListPresenter provideSettingsListPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().settingsListComponent().presenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Looked up after setContentView, since before it the layout's views do not exist and
        // findViewById returns null.
        toolbar = findViewById(R.id.toolbar);
        celebrationContainer = findViewById(R.id.root_layout);
        setupToolbar();
        setTitle(R.string.menu_settings_action);

        findViewById(R.id.settings_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracks the tap under the entry's label, then leaves the rest to
                // listPresenter.refreshVisibility; this listener starts no screen itself.
                trackTitleEvent(getString(R.string.settings_account_label));
                listPresenter.refreshVisibility();
            }
        });
        findViewById(R.id.settings_passcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackTitleEvent(getString(R.string.settings_passcode_label));
                PasscodeSettingsActivity.start(SettingsActivity.this);
            }
        });
        // The two legal entries send no tracking event of their own here.
        findViewById(R.id.settings_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPrivacyPolicy();
            }
        });
        findViewById(R.id.settings_terms_of_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTermsOfUse();
            }
        });
        findViewById(R.id.settings_rm_backdoor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened directly, with no tracking event.
                RMBackdoorSettingsActivity.start(SettingsActivity.this);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is handled by navigateBack and consumed; other items go to the
        // base class.
        if (item.getItemId() == android.R.id.home) {
            navigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Integer getMenuResId() {
        // This screen names no menu resource.
        return null;
    }

    @Override
    protected CelebrationPresenter getCelebrationPresenter() {
        // The settings presenter also serves as the celebration presenter.
        return presenter;
    }

    @Override
    public void showLoginScreen() {
        // Opens login with ACCOUNT_INFO as its destination.
        LoginActivity.start(this, LoginActivity.Destination.ACCOUNT_INFO);
    }

    @Override
    public void showAccountScreen() {
        AccountActivity.start(this);
    }
}
