/*
 * This subclass is the one actually started. It reads the url and title extras, restores
 * wasConnected from saved state, binds layout views and handles menu items. onCreate registers
 * this object as the view-changed listener, reads the extras, runs the superclass onCreate and
 * then sets the activity_treatment layout. Every setContentView variant notifies the listener, so
 * onViewChanged assigns the view fields and then runs toolbar, web view and title setup.
 * IntentBuilder builds the launching intent with the url and title extras.
 */
package com.torleto.dailycharge.view.learn.treatments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TreatmentActivity_ extends TreatmentActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {


    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity's own notifier is made current while init_ runs, so the listener
        // registration inside init_ goes to it; the previous notifier is restored right after the
        // superclass onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // Extras have been read before this call, so url and title are set by the time the
        // superclass onCreate runs.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the notifier swap, yet onViewChanged still fires, because setContentView
        // notifies the onViewChangedNotifier_ field directly.
        setContentView(R.layout.activity_treatment);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Triggers onViewChanged so the view fields are rebound right after every layout change.
        onViewChangedNotifier_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Settings, privacy policy, terms of use and home (which navigates back) are consumed
        // here; any other item goes to the superclass.
        if (item.getItemId() == R.id.action_settings) {
            openSettings();
            return true;
        }
        if (item.getItemId() == R.id.action_privacy_policy) {
            openPrivacyPolicy();
            return true;
        }
        if (item.getItemId() == R.id.action_terms_of_use) {
            openTermsOfUse();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            navigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static TreatmentActivity_.IntentBuilder builder(Context context) {
        return new TreatmentActivity_.IntentBuilder(context);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just set to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        readIntentExtras();
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with restoreSavedInstanceState_, which reads the same key back.
        outState.putBoolean("wasConnected", wasConnected);
    }

    /**
     * Fields are assigned before setupToolbar, setUpWebView and setupTitle,
     * because those use them. webContainer and offlineView both point at R.id.error_offline_view.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        celebrationContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.root_layout));
        webView = ((WebView) hasViews.internalFindViewById(R.id.web_view));
        webContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.error_offline_view));
        progressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progress_bar));
        offlineView = ((View) webContainer);
        setupToolbar();
        setUpWebView();
        setupTitle();
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // Null on a first launch, which leaves wasConnected at its existing value.
        if (savedInstanceState == null) {
            return;
        }
        wasConnected = savedInstanceState.getBoolean("wasConnected");
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Extras are read again whenever the intent is replaced, so url and title follow the new
        // intent.
        super.setIntent(newIntent);
        readIntentExtras();
    }

    private void readIntentExtras() {
        final Bundle extras_ = this.getIntent().getExtras();
        if (extras_ == null) {
            return;
        }
        // Each key is checked on its own, so a missing key keeps the earlier value. For example,
        // an intent carrying only a title keeps the previous url.
        if (extras_.containsKey("url")) {
            url = extras_.getString("url");
        }
        if (extras_.containsKey("title")) {
            title = extras_.getString("title");
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast to the caller's type; findViewById returns null for an id that is not in
        // the layout.
        return ((T) findViewById(id));
    }

    /**
     * Builds the launching intent, storing url and title under the same keys that readIntentExtras
     * reads.
     */
    public static class IntentBuilder
            extends org.androidannotations.api.builder.ActivityIntentBuilder<TreatmentActivity_.IntentBuilder> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, TreatmentActivity_.class);
        }

        public TreatmentActivity_.IntentBuilder setUrl(String url) {
            return ((TreatmentActivity_.IntentBuilder) super.extra("url", url));
        }

        public TreatmentActivity_.IntentBuilder setTitle(String title) {
            return ((TreatmentActivity_.IntentBuilder) super.extra("title", title));
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The launch target is chosen in this order: support fragment, platform fragment, an
            // Activity context, and finally a plain startActivity that drops the request code.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
