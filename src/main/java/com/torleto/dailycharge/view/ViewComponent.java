/*
 * Declares accessors for an AppOpenTracker, a BadgeAwardsPresenter, an AccountComponent and an
 * AppStartPresenter, so view code can obtain them through one interface.
 */
package com.torleto.dailycharge.view;

import com.torleto.dailycharge.presenter.AppOpenTracker;
import com.torleto.dailycharge.presenter.AppStartPresenter;
import com.torleto.dailycharge.presenter.account.AccountComponent;
import com.torleto.dailycharge.presenter.progress.badges.BadgeAwardsPresenter;

public interface ViewComponent {
    AppOpenTracker getProfilePresenter();

    BadgeAwardsPresenter getBadgesPresenter();

    AccountComponent getAccountComponent();

    AppStartPresenter getSettingsPresenter();
}
