package com.torleto.dailycharge.view.settings;

import com.arellomobile.mvp.MvpView;

/**
 * Commands the backdoor settings presenter sends to its screen: the stored switch states and
 * login-day counts.
 */
public interface RMBackdoorSettingsView extends MvpView {

    void showFakeContentChecked(boolean checked);

    void showFakeLoginDaysChecked(boolean checked);

    void showFakeLoginDaysInRowChecked(boolean checked);

    void showFakeLoginDays(int count);

    void showFakeLoginDaysInRow(int count);

    void showForceUpdateChecked(boolean checked);

    void showForceWhatsNewChecked(boolean checked);
}
