/*
 * Sets up the process at startup: crash reporting, the dependency graph, the app-lock passcode
 * screen, fonts, Joda-Time, and the lifecycle tracker that logs the session in and out. onCreate
 * runs these in a fixed order because later steps read fields filled by earlier ones. The static
 * instance lets code without a Context reach the graph.
 */
package com.torleto.dailycharge;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.torleto.dailycharge.presenter.analytics.AnalyticsProvider;
import com.torleto.dailycharge.presenter.session.SessionProvider;
import com.torleto.dailycharge.presenter.sync.SyncJobRunner;
import com.torleto.dailycharge.view.BaseActivity;
import com.torleto.dailycharge.view.passcode.ChangePasscodeActivity;
import com.torleto.dailycharge.view.passcode.LockoutActivity;
import com.torleto.dailycharge.view.passcode.UnlockActivity;
import com.torleto.dailycharge.view.welcome.WelcomeActivity_;
import com.github.orangegangsters.lollipin.lib.managers.AppLockImpl;
import com.github.orangegangsters.lollipin.lib.managers.LockManager;

import io.fabric.sdk.android.Fabric;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public class DailyChargeApplication extends androidx.multidex.MultiDexApplication {
    /**
     * Null until onCreate assigns it, so getInstance must not be used before the application is
     * created.
     */
    public static DailyChargeApplication instance;
    private AppComponent appComponent;
    private SessionProvider sessionProvider;
    private AnalyticsProvider analyticsProvider;
    private AppLockImpl passcodeConfig;

    public static DailyChargeApplication getInstance() {
        return instance;
    }

    private void registerLifecycleTracker() {
        // Needs appComponent and sessionProvider to be set already, which is why it runs last in
        // onCreate.
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(sessionProvider.getSession(),
                appComponent.keyCacheAccessor().getKeyCache()));
    }

    private AppComponent buildAppComponent() {
        return AppComponent2.builder().module(new AppModule(this)).build();
    }

    private AnalyticsProvider buildPresenterCache() {
        return appComponent.analyticsProvider();
    }

    private void initEmpty() {

    }

    private void initFonts() {
        // Every inflated view passes through the Calligraphy interceptor, which applies the
        // default font path taken from a string resource and reads per-view fonts from the
        // fontPath attribute.
        ViewPump.init(ViewPump
                .builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath(getResources().getString(R.string.bariol))
                        .setFontAttrId(R.attr.fontPath)
                        .build())
                )
                .build()
        );
    }

    private AppLockImpl buildPasscodeConfig() {
        LockManager builder = LockManager.getInstance();
        // UnlockActivity is passed to the lock manager as the activity to show when the app is
        // locked.
        builder.enableAppLock(this, UnlockActivity.class);
        AppLockImpl config = (AppLockImpl) builder.getAppLock();
        config.setLogoId(R.drawable.ic_appicon);
        config.setShouldShowForgot(false);
        config.setFingerprintAuthEnabled(false);
        // A 1000 ms timeout that counts only time spent in the background; the welcome and lockout
        // screens are exempt from locking.
        config.setTimeout(1000L);
        config.setOnlyBackgroundTimeout(true);
        config.addIgnoredActivity(WelcomeActivity_.class);
        config.addIgnoredActivity(LockoutActivity.class);
        // The same config object is shared with BaseActivity and ChangePasscodeActivity through
        // their static setters.
        BaseActivity.setAppLockManager(config);
        ChangePasscodeActivity.setLockCallback(config);
        return config;
    }

    private void initAnalytics() {
        net.danlew.android.joda.JodaTimeAndroid.init(this);

    }

    public SyncJobRunner getPresenterComponent() {
        return appComponent.syncJobRunnerProvider().get();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Returns the provider cached in onCreate, whereas getPresenterFactory asks appComponent again
     * on each call.
     */
    public SessionProvider getSettingsPresenter() {
        return sessionProvider;
    }

    public AppLockImpl getPasscodeConfig() {
        return passcodeConfig;
    }

    public SessionProvider getPresenterFactory() {
        return appComponent.sessionProvider();
    }

    public AnalyticsProvider getPresenterCache() {
        return analyticsProvider;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fabric is set up first, so exceptions thrown by later steps in onCreate happen with
        // Crashlytics already running.
        Fabric.with(this, new Crashlytics.Builder().core(new CrashlyticsCore.Builder().disabled(false).build()).build());
        instance = this;
        // Must be built before the following lines, which all read from appComponent.
        appComponent = buildAppComponent();
        sessionProvider = getPresenterFactory();
        analyticsProvider = buildPresenterCache();
        passcodeConfig = buildPasscodeConfig();
        initEmpty();
        initFonts();
        initAnalytics();
        registerLifecycleTracker();
    }
}
