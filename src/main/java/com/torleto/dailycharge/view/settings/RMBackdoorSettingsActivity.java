/*
 * Screen of switches and counters that forwards each user action to RMBackdoorSettingsPresenter.
 * It implements RMBackdoorSettingsView so the presenter can push counts and switch states back.
 * The views and handlers are wired by RMBackdoorSettingsActivity_, and the presenter is set
 * through the binder using createPresenter. The login-days switch gates the in-row switch:
 * unchecking the first also unchecks and disables the second.
 */
package com.torleto.dailycharge.view.settings;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.presenter.settings.RMBackdoorSettingsPresenter;
import com.torleto.dailycharge.view.BaseActivity;

public class RMBackdoorSettingsActivity extends BaseActivity implements RMBackdoorSettingsView {

    /**
     * Package-private so the presenter binder can assign it.
     */
    RMBackdoorSettingsPresenter presenter;

    protected SwitchCompat showAllContentSwitch;

    protected SwitchCompat loginDaysSwitch;

    protected View loginDaysPanel;

    protected TextView loginDaysCountText;

    protected SwitchCompat loginDaysInRowSwitch;

    protected View loginDaysInRowPanel;

    protected TextView loginDaysInRowCountText;

    protected SwitchCompat showForceUpdateSwitch;

    protected SwitchCompat showForceWhatsNewSwitch;

    public static void start(Context context) {
        RMBackdoorSettingsActivity_.intentBuilder(context).start();
    }

    /**
     * Package-private for the binder's providePresenter; a new presenter comes from the
     * application component each time it is called.
     */
    RMBackdoorSettingsPresenter createPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().rmBackdoorSettingsComponent().presenter();
    }

    /**
     * Each click handler only calls the presenter; in this class the count texts change only
     * through showFakeLoginDays and showFakeLoginDaysInRow.
     */
    protected void onIncreaseLoginDaysClick() {
        presenter.refreshCount();
    }

    protected void onDecreaseLoginDaysClick() {
        presenter.refreshSecondaryCount();
    }

    protected void onIncreaseLoginDaysInRowClick() {
        presenter.refreshTotal();
    }

    protected void onDecreaseLoginDaysInRowClick() {
        presenter.refreshIndex();
    }

    protected void onShowAllContentToggled(boolean isChecked) {
        presenter.setShowDebugMenu(isChecked);
    }

    protected void onLoginDaysToggled(boolean isChecked) {
        presenter.setEnableLogging(isChecked);
        // INVISIBLE keeps the panel's space in the layout, so rows below do not shift.
        loginDaysPanel.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
        if (!isChecked) {
            // If this changes the in-row switch, its listener runs onLoginDaysInRowToggled(false),
            // which calls setForceUpdate(false) and hides that panel too.
            loginDaysInRowSwitch.setChecked(false);
        }
        loginDaysInRowSwitch.setEnabled(isChecked);
    }

    protected void onLoginDaysInRowToggled(boolean isChecked) {
        // Checking the in-row switch calls setForceUpdate and shows its count panel.
        presenter.setForceUpdate(isChecked);
        loginDaysInRowPanel.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
    }

    protected void onForceUpdateToggled(boolean isChecked) {
        // This handler calls setTestMode on the presenter.
        presenter.setTestMode(isChecked);
    }

    @Override
    public void showFakeLoginDays(int count) {
        loginDaysCountText.setText(String.valueOf(count));
    }

    protected void onForceWhatsNewToggled(boolean isChecked) {
        // This handler calls setNotificationsEnabled on the presenter.
        presenter.setNotificationsEnabled(isChecked);
    }

    @Override
    public void showFakeLoginDaysInRow(int count) {
        loginDaysInRowCountText.setText(String.valueOf(count));
    }

    @Override
    public void showFakeContentChecked(boolean checked) {
        showAllContentSwitch.setChecked(checked);
    }

    @Override
    public void showFakeLoginDaysChecked(boolean checked) {
        // A changed state fires the switch listener, so onLoginDaysToggled calls setEnableLogging
        // back on the presenter and sets the panel visibility.
        loginDaysSwitch.setChecked(checked);
        // The gating is repeated here so it holds even when the state did not change and the
        // listener stayed silent.
        if (!checked) {
            loginDaysInRowSwitch.setChecked(false);
        }
        loginDaysInRowSwitch.setEnabled(checked);
    }

    @Override
    public void showFakeLoginDaysInRowChecked(boolean checked) {
        // A changed state fires onLoginDaysInRowToggled, which calls setForceUpdate back and sets
        // the panel visibility.
        loginDaysInRowSwitch.setChecked(checked);
    }

    @Override
    public void showForceUpdateChecked(boolean checked) {
        showForceUpdateSwitch.setChecked(checked);
    }

    @Override
    public void showForceWhatsNewChecked(boolean checked) {
        showForceWhatsNewSwitch.setChecked(checked);
    }

    @Override
    protected Integer getMenuResId() {
        return null;
    }
}
