package com.torleto.dailycharge.view.celebration;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.celebration.FullCelebrationPresenter;
import com.torleto.dailycharge.view.BaseActivity;
import com.torleto.dailycharge.view.progress.points.MyPointsActivity;

/**
 * Screen that lets the user close a celebration, put redeeming off, or redeem. Cancel and
 * redeem-later each record an analytics event and then finish. Redeem notifies the presenter first
 * and does not finish the screen itself; the screen closes in showPointsScreen, which opens the
 * points screen and then finishes. The MVP binder supplies the presenter by calling
 * providePresenter.
 */
public class FullCelebrationActivity extends BaseActivity implements FullCelebrationView {

    /**
     * Static, so every instance shares it; onDestroy resets it to false.
     */
    private static boolean isShowing;

    FullCelebrationPresenter presenter;

    @Override
    protected String getScreenTitle() {
        return getString(R.string.full_celebration_activity_name);
    }

    protected FullCelebrationPresenter providePresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().fullCelebrationPresenterFactory().create();
    }

    public void onCancelClick() {
        trackTitleEvent(getString(R.string.full_celebration_activity_cancel_action));
        finish();
    }

    public void onRedeemLaterClick() {
        trackTitleEvent(getString(R.string.full_celebration_activity_redeem_later_action));
        finish();
    }

    public void onRedeemClick() {
        presenter.onCelebrationFinished();
        trackTitleEvent(getString(R.string.full_celebration_activity_redeem_action));
    }

    @Override
    public void showPointsScreen() {
        MyPointsActivity.start(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        isShowing = false;
        super.onDestroy();
    }
}
