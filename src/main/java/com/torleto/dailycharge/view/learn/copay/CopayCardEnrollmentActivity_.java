/*
 * Binds the enrollment screen's layout to the activity's fields and button actions. onCreate
 * installs this instance's notifier, registers the activity as its listener and restores
 * wasConnected. It then runs the parent onCreate, puts the previous notifier back and sets the
 * content view. Each setContentView overload then calls onViewChanged, which looks up every view
 * and attaches the four button handlers. Only after that does it run setupToolbar, setUpWebView
 * and initViews. Options-menu items are mapped to actions, and wasConnected is saved across
 * recreation.
 */
package com.torleto.dailycharge.view.learn.copay;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.torleto.dailycharge.R;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CopayCardEnrollmentActivity_ extends CopayCardEnrollmentActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    /**
     * Per-instance notifier. While it is installed, registerOnViewChangedListener adds this
     * activity to it, and setContentView later fires it.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initState and super.onCreate run between the two OnViewChangedNotifier.replaceNotifier calls. The value the first call
        // returns is handed back once super.onCreate is done.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
        // Runs before super.onCreate, so a restored wasConnected is in place when the parent
        // starts.
        this.initState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set last, so the views appear only after the parent's onCreate has run; this call is
        // what triggers onViewChanged.
        this.setContentView(R.layout.acitvity_copay_card_enrollment);
    }

    private void initState(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        this.restoreState(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true; any other id goes to the parent's handling.
        int itemId = item.getItemId();
        if (itemId == R.id.action_settings) {
            this.openSettings();
            return true;
        } else if (itemId == R.id.action_privacy_policy) {
            this.openPrivacyPolicy();
            return true;
        } else if (itemId == R.id.action_terms_of_use) {
            this.openTermsOfUse();
            return true;
        }else if (itemId == android.R.id.home){
            this.navigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that restoreState reads.
        outState.putBoolean("wasConnected", this.wasConnected);
    }

    private void restoreState(Bundle savedInstanceState) {
        // Null on a fresh start, which leaves wasConnected at whatever value the parent gave it.
        if (savedInstanceState == null) {
            return;
        }
        // getBoolean yields false if the key is missing.
        this.wasConnected = savedInstanceState.getBoolean("wasConnected");
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the parent call means the new layout is already in place when
        // onViewChanged looks up views.
        this.viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // internalFindViewById returns null for an id the layout lacks. Click listeners below are
        // attached only to the buttons that are found.
        this.toolbar = (Toolbar)hasViews.internalFindViewById(R.id.toolbar);
        this.celebrationContainer = (ViewGroup)hasViews.internalFindViewById(R.id.root_layout);
        this.webView = (WebView)hasViews.internalFindViewById(R.id.web_view);
        // The offline error container is stored both as webContainer and, further down, as
        // errorOfflineView, the view onWebPageFinished toggles.
        this.webContainer = (LinearLayout)hasViews.internalFindViewById(R.id.error_offline_view);
        this.progressBar = (ProgressBar)hasViews.internalFindViewById(R.id.progress_bar);
        this.enrollmentView = hasViews.internalFindViewById(R.id.copay_card_enrolment_view);
        this.confirmSaveView = hasViews.internalFindViewById(R.id.copay_card_enrolment_confirm_save_view);
        this.cardImage = (ImageView)hasViews.internalFindViewById(R.id.img_copay_card);
        this.storedView = hasViews.internalFindViewById(R.id.stored_copay_view);
        View view_btn_capture_and_store_copay_card = hasViews.internalFindViewById(R.id.btn_capture_and_store_copay_card);
        View view_btn_savepicture = hasViews.internalFindViewById(R.id.btn_savepicture);
        View view_btn_done = hasViews.internalFindViewById(R.id.btn_done);
        View view_btn_goBack = hasViews.internalFindViewById(R.id.btn_goBack);
        if(view_btn_capture_and_store_copay_card != null) {
            view_btn_capture_and_store_copay_card.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Each button calls one activity method: capture, save, done or go back.
                    CopayCardEnrollmentActivity_.this.startCapture();
                }
            });
        }
        if(view_btn_savepicture != null) {
            view_btn_savepicture.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    CopayCardEnrollmentActivity_.this.saveScreenshot();
                }
            });
        }
        if(view_btn_done != null) {
            view_btn_done.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    CopayCardEnrollmentActivity_.this.openMainScreen();
                }
            });
        }
        if(view_btn_goBack != null) {
            view_btn_goBack.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    CopayCardEnrollmentActivity_.this.goBackToEnrollment();
                }
            });
        }
        this.errorOfflineView = this.webContainer;
        // These run only after every view is assigned, because initViews uses
        // webView, progressBar and the three panels.
        this.setupToolbar();
        this.setUpWebView();
        this.initViews();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Resolves ids against the activity's current content view.
        return this.findViewById(id);
    }
}
