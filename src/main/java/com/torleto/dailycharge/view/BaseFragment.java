/*
 * Base for the app's fragments: onCreate takes the screen-session and analytics trackers from the
 * application, and the tracking helpers use them. onResume calls the onLoggedOut hook whenever the
 * passcode config reports not locked, then records the activity's title as a screen. onStart saves
 * the fragment's class name only when shouldTrackScreen, which defaults to false, is overridden.
 */
package com.torleto.dailycharge.view;

import android.os.Bundle;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.presenter.analytics.AnalyticsTracker;
import com.torleto.dailycharge.presenter.session.UserSession;

/**
 * Base class for all Fragment.
 */
public abstract class BaseFragment extends com.arellomobile.mvp.MvpAppCompatFragment {

    private UserSession screenTracker;
    private AnalyticsTracker eventTracker;

    //region Screen tracking

    private AnalyticsTracker getEventTracker() {
        return DailyChargeApplication.getInstance().getPresenterCache().getTracker();
    }

    private UserSession getScreenTracker() {
        return DailyChargeApplication.getInstance().getSettingsPresenter().getSession();
    }

    //endregion

    //region State methods
    @Override
    public void onResume() {
        super.onResume();
        // The hook runs on each resume while isLocked returns false; the base hook does nothing.
        if (!DailyChargeApplication.getInstance().getPasscodeConfig().isLocked()) {
            onLoggedOut();
        }
        trackScreenTitle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        screenTracker = getScreenTracker();
        eventTracker = getEventTracker();
    }
    //endregion

    //region Screen tracking
    protected void onLoggedOut() {
    }

    /**
     * @return TRUE if this screen should be tracked; FALSE otherwise.
     */
    protected boolean shouldTrackScreen() {
        return false;
    }

    /**
     * Save this screen to the global screen tracker presenter.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (shouldTrackScreen()) {
            // Saves Class.toString(), the fully qualified name prefixed with "class ".
            screenTracker.saveValue(this.getClass().toString());
        }
    }

    protected void trackScreen() {
        screenTracker.saveValue(this.getClass().toString());
    }
    //endregion

    //region Subclass hooks

    protected void trackScreenName(String screenName) {
        eventTracker.trackScreen(screenName);
    }

    protected void trackScreenTitle() {
        trackScreenName(getScreenTitle());
    }

    protected String getScreenTitle() {
        // Uses the host activity's title, so it needs the fragment to be attached; onResume calls
        // it while attached.
        return String.valueOf(getActivity().getTitle());
    }

    public void trackEvent(String category, String action) {
        eventTracker.trackEvent(category, action);
    }

    public void trackTitleEvent(String action) {
        trackEvent(getScreenTitle(), action);
    }
    //endregion
}
