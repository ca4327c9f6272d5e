/*
 * Base for the app's activities: hides window contents from capture, wires presenters and trackers
 * from the application's component in onCreate, and offers default menu, toolbar and navigation
 * helpers. onStart and onStop keep a static count of started in-app-content activities, so
 * onAppOpened fires when the app comes back to the foreground and onAppClosed when the last one
 * stops. onResume and onPause forward to a static app lock manager and register or unregister a
 * connectivity receiver. Every resume and user interaction restarts a 15-minute timer that re-runs
 * the lock manager's resume check. setAppLockManager must be called before an in-app activity
 * resumes, since that path uses the manager without a null check.
 */
package com.torleto.dailycharge.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.AppOpenTracker;
import com.torleto.dailycharge.presenter.AppStartPresenter;
import com.torleto.dailycharge.presenter.account.AccountComponent;
import com.torleto.dailycharge.presenter.analytics.AnalyticsTracker;
import com.torleto.dailycharge.presenter.progress.badges.BadgeAwardsPresenter;
import com.torleto.dailycharge.presenter.session.UserSession;
import com.torleto.dailycharge.view.legal.LegalArticleActivity;
import com.torleto.dailycharge.view.legal.LegalArticleType;
import com.torleto.dailycharge.view.settings.SettingsActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.concurrent.TimeUnit;

/**
 * Base class for the main views of the app.
 * Contains common functionality like showing custom menus.
 */
public abstract class BaseActivity extends com.arellomobile.mvp.MvpAppCompatActivity {

    /**
     * Shared by all BaseActivity instances; only activities whose isInAppContent is true change
     * it.
     */
    private static int startedActivityCount = 0;
    /**
     * Starts true, so the first in-app onResume after a start counts as the app opening. onStop
     * sets it back when the count drops to zero.
     */
    private static boolean appClosed = true;
    /**
     * Fifteen minutes, or 900000 ms.
     */
    private static final long INACTIVITY_TIMEOUT = TimeUnit.MINUTES.toMillis(15);

    /**
     * Set through setAppLockManager. onPause and the first call in onResume check it for null, but
     * the isLocked call and the inactivity runnable do not.
     */
    private static com.github.orangegangsters.lollipin.lib.managers.AppLockImpl appLockManager;

    /**
     * Set from connectivity broadcasts through setWasConnected.
     */
    protected boolean wasConnected = true;

    protected Toolbar toolbar;

    private AppOpenTracker generalPresenter;
    private BadgeAwardsPresenter badgesPresenter;
    private AccountComponent accountPresenter;
    private AppStartPresenter trackingPresenter;
    private UserSession screenTracker;
    private AnalyticsTracker eventTracker;

    /**
     * Created during construction, so it posts to the looper of the thread that builds the
     * activity.
     */
    private Handler handler = new Handler();
    private Runnable inactivityRunnable = new Runnable() {
        @Override
        public void run() {
            // After the timeout without interaction, replays the lock manager's resume handling as
            // if the screen had just come back.
            appLockManager.onActivityResumed(getBaseActivity());
        }
    };

    private IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

    /**
     * Registered only while an in-app activity is between onResume and onPause, so connectivity
     * changes are tracked only for the visible screen.
     */
    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setWasConnected(isNetworkConnected(context));
        }
    };

    private AnalyticsTracker getEventTracker() {
        return DailyChargeApplication.getInstance().getPresenterCache().getTracker();
    }

    private UserSession getScreenTracker() {
        return DailyChargeApplication.getInstance().getSettingsPresenter().getSession();
    }

    private void trackScreenOpened() {
        timber.log.Timber.d("[statistics] onScreenOpened()" + this.getClass().getSimpleName());
        badgesPresenter.checkAnniversaries();
    }

    private void registerConnectivityReceiver() {
        registerReceiver(connectivityReceiver, connectivityFilter);
    }

    private void unregisterConnectivityReceiver() {
        unregisterReceiver(connectivityReceiver);
    }

    private BadgeAwardsPresenter resolveBadgesPresenter(ViewComponent component) {
        return component.getBadgesPresenter();
    }

    /**
     * Returns a reference for current activity.
     */
    protected BaseActivity getBaseActivity() {
        return this;
    }

    //region Screen tracking
    /**
     * @return TRUE if current screen should be tracked; FALSE otherwise.
     */
    protected boolean shouldTrackScreen() {
        return true;
    }

    /**
     * Save current screen to the current screen tracker presenter.
     */
    protected void trackScreen() {
        // Stores Class.toString(), i.e. "class " followed by the fully qualified name, not the
        // simple name.
        screenTracker.saveValue(this.getClass().toString());
    }
    //endregion

    //region Runtime utility methods

    /**
     * @return TRUE if the current device has a SIM in the ready state.
     */
    protected boolean hasSim() {
        final TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service counts as having no ready SIM.
        return manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * Call trackScreenName with current screen title
     */
    protected void trackCurrentTitle() {
        trackScreenName(getScreenTitle());
    }

    /**
     * @return Returns the string title of the current screen.
     */
    protected String getScreenTitle() {
        // String.valueOf turns a null title into the text "null", which is then what gets tracked.
        return String.valueOf(getTitle());
    }

    protected boolean onScreenStarted() {
        return true;
    }

    protected void navigateBack() {
        onBackPressed();
    }

    /**
     * Hook for subclasses to modify setup of the action bar.
     *
     * @param actionBar The Activity's action bar, set up from the toolbar.
     */
    protected void setupActionBar(androidx.appcompat.app.ActionBar actionBar) {
        // setupToolbar calls this right after setSupportActionBar, so the action bar comes from
        // the toolbar and is present.
        actionBar.setDisplayHomeAsUpEnabled(isHomeUpEnabled());
    }
    //endregion

    //region Subclass hooks

    public void trackEvent(String category, String action) {
        eventTracker.trackEvent(category, action);
    }

    protected void setWasConnected(final boolean wasConnected) {
        // Reconnection triggers the presenter component's execute exactly once per transition. For
        // example, false then true runs it, while true then true does not.
        if (!this.wasConnected && wasConnected) {
            DailyChargeApplication.getInstance().getPresenterComponent().execute();
        }
        this.wasConnected = wasConnected;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    protected void trackScreenName(String screenName) {
        eventTracker.trackScreen(screenName);
    }

    public void trackTitleEvent(String action) {
        trackEvent(getScreenTitle(), action);
    }

    protected void setupToolbar() {
        if (toolbar == null) {
            // Subclasses must assign toolbar before calling this; without one the action bar is
            // left untouched.
            return;
        }
        setSupportActionBar(toolbar);
        setupActionBar(getSupportActionBar());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and blanks the window in the recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Dependencies are resolved once per activity creation. onStart, onResume and the tracking
        // methods dereference these fields, so subclasses must call super.onCreate before anything
        // that tracks.
        final ViewComponent component =
                DailyChargeApplication.getInstance().getAppComponent().getViewComponent();
        badgesPresenter = resolveBadgesPresenter(component);
        screenTracker = getScreenTracker();
        generalPresenter = resolveGeneralPresenter(component);
        accountPresenter = resolveAccountPresenter(component);
        trackingPresenter = resolveTrackingPresenter(component);
        eventTracker = getEventTracker();
    }

    /**
     * Prepare the Screen's standard options menu to be displayed.
     *
     * @param menu The options menu in which you place your items.
     * @return You must return true for the menu to be displayed;
     * if you return false it will not be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Get the default menu if we did not override the menu.
        if (hasCustomOptionsMenu() || menu.size() == 0) {

            // Reached when a subclass declares a custom menu or nothing has filled the menu yet. A
            // null resource id defers to the platform, and by default the navigation menu is
            // inflated.
            final Integer menuResource = getMenuResId();
            if (menuResource == null) {
                return super.onCreateOptionsMenu(menu);
            }

            final MenuInflater inflater = getMenuInflater();
            inflater.inflate(menuResource, menu);
            return true;
        }

        return super.onCreateOptionsMenu(menu);
    }

    private AppOpenTracker resolveGeneralPresenter(ViewComponent component) {
        return component.getProfilePresenter();
    }

    private AccountComponent resolveAccountPresenter(ViewComponent component) {
        return component.getAccountComponent();
    }

    private AppStartPresenter resolveTrackingPresenter(ViewComponent component) {
        return component.getSettingsPresenter();
    }

    @Override
    protected void onPause() {
        // The lock manager is told about the pause before the platform pause runs.
        if (appLockManager != null) {
            appLockManager.onActivityPaused(this);
        }
        super.onPause();
        if (isInAppContent()) {
            // Mirrors the registration in onResume; both decide by the same intent extra, so the
            // receiver is unregistered only if it was registered.
            unregisterConnectivityReceiver();
        }
    }

    @Override
    protected void onResume() {
        if (appLockManager != null) {
            appLockManager.onActivityResumed(this);
        }
        super.onResume();
        if (isInAppContent()) {
            registerConnectivityReceiver();
            // A locked manager means the passcode screen is showing, so the app-open and
            // screen-opened tracking below are skipped.
            final boolean isLoginScreen = appLockManager.isLocked();
            // onStart has already incremented the count, so it is positive here. Example: return
            // from background gives count 1 and appClosed true, so onAppOpened runs once and
            // appClosed becomes false. Later resumes do nothing until the app closes again.
            if (startedActivityCount > 0 && appClosed && !isLoginScreen) {
                appClosed = false;
                onAppOpened();
            }
            if (!isLoginScreen) {
                trackScreenOpened();
            }
        }
        // Runs for every activity, in-app or not, so any resume restarts the 15-minute countdown.
        resetInactivityTimer();
        trackCurrentTitle();
    }

    protected boolean isInAppContent() {
        // Without the extra, an activity counts as in-app content; the extra can only opt an
        // activity out.
        if (getIntent() != null && getIntent().hasExtra("extra_is_in_app_content")) {
            return getIntent().getBooleanExtra("extra_is_in_app_content", true);
        }
        return true;
    }

    protected void onAppOpened() {
        timber.log.Timber.d("[statistics] onAppOpened() " + this.getClass().getSimpleName());
        generalPresenter.trackAppOpen();
        badgesPresenter.checkOnAppOpen();
        accountPresenter.checkLoginDays();
        trackingPresenter.start();
    }

    protected void onAppClosed() {
        timber.log.Timber.d("[statistics] onAppClosed()" + this.getClass().getSimpleName());
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (isInAppContent()) {
            startedActivityCount++;
        }
        if (shouldTrackScreen()) {
            // Same save as trackScreen, followed by the onScreenStarted hook whose return value is
            // ignored.
            screenTracker.saveValue(this.getClass().toString());
            onScreenStarted();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (isInAppContent()) {
            startedActivityCount--;

            // Configuration changes such as rotation are excluded. Example: while opening B from
            // A, B's onStart raises the count to 2 before A's onStop lowers it to 1, so no close
            // is reported; leaving B for the home screen drops it to 0 and reports the close.
            if (startedActivityCount <= 0 && !appClosed && !isChangingConfigurations()) {
                appClosed = true;
                onAppClosed();
            }
        }

        // Stopped activities keep no pending lock check.
        cancelInactivityTimer();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        resetInactivityTimer();
    }

    public void resetInactivityTimer() {
        // Removing first keeps at most one pending runnable, so the timeout always counts from the
        // latest interaction.
        handler.removeCallbacks(inactivityRunnable);
        handler.postDelayed(inactivityRunnable, INACTIVITY_TIMEOUT);
    }

    public void cancelInactivityTimer() {
        handler.removeCallbacks(inactivityRunnable);
    }

    /**
     * Define whether to implement the default Home-Up button or not.
     *
     * @return boolean <b>true</b> indicates Up button will be displayed.
     */
    protected boolean isHomeUpEnabled() {
        return true;
    }

    /**
     * Provide the default menu options that will be displayed on Options Menu / Action Bar items.
     */
    protected Integer getMenuResId() {
        return R.menu.navigation_menu;
    }

    /**
     * @return TRUE if the activity has a customized Toolbar menu; FALSE otherwise.
     */
    protected boolean hasCustomOptionsMenu() {
        return false;
    }

    /**
     * Open Settings view
     */
    protected void openSettings() {
        SettingsActivity.launch(this);

        trackTitleEvent(getString(R.string.menu_settings_action));
    }

    /**
     * Open Privacy Policy view
     */
    protected void openPrivacyPolicy() {
        LegalArticleActivity.start(this, LegalArticleType.PRIVACY_POLICY);

        trackTitleEvent(getString(R.string.menu_privacy_policy_action));
    }

    /**
     * Open Terms of Use view
     */
    protected void openTermsOfUse() {
        LegalArticleActivity.start(this, LegalArticleType.TERMS);

        trackTitleEvent(getString(R.string.menu_terms_of_use_action));
    }

    protected static void putInAppContentFlag(Intent intent, boolean isInAppContent) {
        // The key is the same one isInAppContent reads. Passing false makes the launched activity
        // skip the started-activity count, the connectivity receiver and the open tracking.
        intent.putExtra("extra_is_in_app_content", isInAppContent);
    }

    protected static void putActivityInAppContent(BaseActivity activity, Intent intent) {
        // Lets a launched activity inherit the caller's in-app-content status.
        putInAppContentFlag(intent, activity.isInAppContent());
    }

    public static void setAppLockManager(com.github.orangegangsters.lollipin.lib.managers.AppLockImpl appLockManager) {
        BaseActivity.appLockManager = appLockManager;
    }

    protected static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network yields null, which is treated as disconnected.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
    //endregion
}
