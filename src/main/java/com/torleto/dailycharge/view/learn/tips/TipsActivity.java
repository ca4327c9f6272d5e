/*
 * Lists daily tips and opens the detail screen for the chosen one. It reuses the list and
 * celebration handling of BaseLearnDataActivity. A single TipsPresenter, created by the binder
 * through provideTipsPresenter and stored in the presenter field, backs both of those base hooks.
 */
package com.torleto.dailycharge.view.learn.tips;

import android.app.Activity;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.learn.BaseLearnDataPresenter;
import com.torleto.dailycharge.presenter.learn.TipsPresenter;
import com.torleto.dailycharge.view.learn.BaseLearnDataActivity;
import com.torleto.dailycharge.view.learn.items.DailyTipItem;

public class TipsActivity extends BaseLearnDataActivity implements TipsView {

    TipsPresenter presenter;

    public static void start(Activity screen) {
        // Goes through the TipsActivity_ builder so the started screen is the subclass that binds
        // views.
        TipsActivity_.builder(screen).start();
    }

    @Override
    protected BaseLearnDataPresenter getLearnDataPresenter() {
        return presenter;
    }

    TipsPresenter provideTipsPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().tipsPresenterProvider().create();
    }

    @Override
    public void openItem(DailyTipItem item) {
        TipActivity.start(this, item.getId());
        // The tracked title is the tips_tip_action string formatted with the tip's title, sent
        // after the detail screen is launched.
        trackTitleEvent(getString(R.string.tips_tip_action, item.getTitle()));
    }

    @Override
    protected CelebrationPresenter getCelebrationPresenter() {
        // One presenter serves both screen and event tracking, so getLearnDataPresenter's return type
        // must stay a CelebrationPresenter.
        return getLearnDataPresenter();
    }
}
