/*
 * Hosts the main screen: a four-page ViewPager of Today, Learn, Progress and Support tabs, whose
 * title and tracking update as pages change. Setup runs in two stages: onCreate creates the
 * analytics instance and may show the what's-new dialog, and initViews, run once the layout's
 * views are bound, wires the pager, tab strip and icons and logs launch events. The activity is
 * also the FragmentProvider for its pager adapter and hands its MVP presenter to the celebration
 * base class.
 */
package com.torleto.dailycharge.view.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.IntentKeys;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.main.MainPresenter;
import com.torleto.dailycharge.view.CelebrationActivity;
import com.torleto.dailycharge.view.learn.LearnFragment;
import com.torleto.dailycharge.view.progress.ProgressFragment;
import com.torleto.dailycharge.view.support.SupportFragment;
import com.torleto.dailycharge.view.today.TodayFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends CelebrationActivity implements MainView, FragmentProvider {

    public static Context appContext;
    MainPresenter presenter;

    protected TabLayout tabLayout;

    protected ViewPager viewPager;

    private FirebaseAnalytics analytics;
    private SharedPreferences prefs;


    /**
     * Returns the application context stored by initViews; null until that has run.
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Shows the what's-new layout; touches outside are ignored, so only its button closes it, and
     * pressing that button records a tracking event first.
     */
    private void showWhatsNewDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_whats_new);
        final Button gotItButton = (Button) dialog.findViewById(R.id.btn_got_it);

        gotItButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackEvent("What's New", "Got It");
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Must run after tabLayout.setupWithViewPager, which creates the tabs from the adapter;
     * indexes 0 to 3 match the adapter's four pages and getFragment's order.
     */
    private void setTabIcons() {
        tabLayout.getTabAt(0).setIcon(R.drawable.main_tab_icon_today);
        tabLayout.getTabAt(1).setIcon(R.drawable.main_tab_icon_learn);
        tabLayout.getTabAt(2).setIcon(R.drawable.main_tab_icon_progress);
        tabLayout.getTabAt(3).setIcon(R.drawable.main_tab_icon_support);
    }

    private void setupViewPager(ViewPager viewPager) {
        // This activity supplies the fragments through getFragment; the count 4 must match the
        // positions that getFragment and setTitleForPosition handle.
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), this, 4));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTitleForPosition(position);
                trackScreen();
                trackCurrentTitle();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Sets the title for the page already showing, since the listener only reacts when the
        // selection changes.
        setTitleForPosition(viewPager.getCurrentItem());
    }

    @Override
    public Fragment getFragment(int position) {
        // Each call builds a new fragment; positions outside 0 to 3 return null.
        switch (position) {
            case 0:
                return TodayFragment.newInstance();
            case 1:
                return LearnFragment.newInstance();
            case 2:
                return ProgressFragment.newInstance();
            case 3:
                return SupportFragment.newInstance();
            default:
                return null;
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK drops any activities already in the task, so MainActivity_ starts
     * as its only activity, and it also allows starting from a non-Activity context.
     */
    public static void start(Context context) {
        MainActivity_.builder(context)
            .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .start();
    }

    protected boolean isToolbarEnabled() {
        return false;
    }

    private void setTitleForPosition(int position) {
        Integer titleRes = null;
        switch (position) {
            case 0:
                titleRes = R.string.main_activity_title_today;
                break;
            case 1:
                titleRes = R.string.main_activity_title_learn;
                break;
            case 2:
                titleRes = R.string.main_activity_title_progress;
                break;
            case 3:
                titleRes = R.string.main_activity_title_support;
                break;
        }
        setTitle(titleRes);
    }

    @Override
    protected boolean isHomeUpEnabled() {
        return false;
    }

    /**
     * Gives the celebration base class the MainPresenter that the generated binder writes into the
     * presenter field.
     */
    @Override
    protected CelebrationPresenter getCelebrationPresenter() {
        return presenter;
    }

    /**
     * Called by the generated binder's providePresenter; the presenter comes from the
     * application's dependency component.
     */
    MainPresenter createPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().mainPresenterComponent().getPresenter();
    }

    /**
     * Run from MainActivity_.onViewChanged after the views are bound; the tab strip needs the
     * pager's adapter before tabs exist and icons can be set.
     */
    protected void initViews() {
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        setTabIcons();
        appContext = getApplicationContext();
        Bundle bundle = new Bundle();
        bundle.putString("item_id", "test id");
        bundle.putString("item_name", "test name");
        bundle.putString("content_type", "test image");
        this.analytics.logEvent("select_content", bundle);
        // The same bundle is reused, so the Launch event carries the three select_content keys
        // plus action and label.
        bundle.putString("action", "App Launch");
        bundle.putString("label", "App launched");
        this.analytics.logEvent("Launch",bundle);   //When app launches fire event

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Initialize the analytics instance
        analytics = FirebaseAnalytics.getInstance(this);
        int versionCode;
        int previousVersionCode;
        int whatsNewCounter;
        // If the package lookup fails, the exception is only printed: prefs stays unset, nothing
        // is written and no dialog shows.
        try {
            versionCode = getApplicationContext().getPackageManager().getPackageInfo(
                    this.getPackageName(), 0).versionCode;
            prefs = getSharedPreferences("com.torleto.dailycharge.PREFS", Context.MODE_PRIVATE);
            // Both preferences default to 1000 when missing, which the counter check treats as a
            // first launch.
            previousVersionCode = prefs.getInt("VERSION_CODE", 1000);

            Log.d("MainActivity", "previousVersionCode = " + previousVersionCode + "  versionCode = " + versionCode);
            whatsNewCounter = prefs.getInt("WHATS_NEW_COUNTER", 1000);
            SharedPreferences.Editor prefEditor = prefs.edit();
            prefEditor.putInt("VERSION_CODE", versionCode);
            // The counter rises on every onCreate, recreations included, whether or not the dialog
            // shows.
            prefEditor.putInt("WHATS_NEW_COUNTER", whatsNewCounter + 1);
            prefEditor.apply();
            Log.d("MainActivity", "Whats New Counter = " + whatsNewCounter);
            // Show the what's new dialog after an update or during the first launches
            if ((previousVersionCode < versionCode) || (whatsNewCounter < 1005)) {
                // Example: on first launch the counter reads 1000, is stored as 1001 and the
                // dialog shows; it shows for stored counts 1000 to 1004, so five onCreate runs,
                // and again whenever the stored version code is lower than the installed one.
                showWhatsNewDialog();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A notification intent always opens the Today tab, even if show_learn is also set;
        // otherwise show_learn opens Learn, and with neither extra the current page stays.
        boolean fromNotification = intent.getBooleanExtra(IntentKeys.EXTRA_FROM_NOTIFICATION, false);
        if (fromNotification) {
            viewPager.setCurrentItem(0);
        } else {
            if (intent.getBooleanExtra("show_learn", false)) {
                viewPager.setCurrentItem(1);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("MainActivity", "inside Mainactivity onStart ");
        trackScreen();
        // Title tracking is skipped while no title is set.
        if (!TextUtils.isEmpty(getTitle())) {
            trackCurrentTitle();
        }
    }
}
