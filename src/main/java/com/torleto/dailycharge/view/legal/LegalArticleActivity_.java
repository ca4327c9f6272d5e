/*
 * Binds LegalArticleActivity to its layout and to the intent that starts it. onCreate swaps in
 * this activity's OnViewChangedNotifier, registers itself, reads legalArticleType from the extras
 * and restores wasConnected. It then runs the superclass onCreate, restores the previous notifier
 * and inflates the layout. Each setContentView overload fires onViewChanged, which looks up the
 * views and runs setupToolbar and setUpWebView. LegalArticleIntentBuilder writes the type extra
 * under the same key that readIntentExtras reads.
 */
package com.torleto.dailycharge.view.legal;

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

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LegalArticleActivity_ extends LegalArticleActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    /**
     * Leaves legalArticleType unchanged when there are no extras or no such key, so a fresh
     * activity keeps null; the cast expects a LegalArticleType under that key.
     */
    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("legalArticleType")) {
                legalArticleType = ((LegalArticleType) extras_.getSerializable("legalArticleType"));
            }
        }
    }

    public static LegalArticleActivity_.LegalArticleIntentBuilder intentBuilder(Context context) {
        return new LegalArticleActivity_.LegalArticleIntentBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        // This must run while viewInjector is the current notifier, which onCreate arranges.
        OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Runs before super.onCreate, so the type is already set if createPresenter is called from
        // there.
        readIntentExtras();
        restoreInstanceState(savedInstanceState);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        // There is no bundle on a first launch, and wasConnected then keeps its initial value.
        if (savedInstanceState == null) {
            return;
        }
        wasConnected = savedInstanceState.getBoolean("wasConnected");
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        this.toolbar = ((Toolbar)finder.internalFindViewById(R.id.toolbar));
        this.celebrationContainer = ((ViewGroup)finder.internalFindViewById(R.id.root_layout));
        this.webView = ((WebView)finder.internalFindViewById(R.id.web_view));
        this.webContainer = ((LinearLayout)finder.internalFindViewById(R.id.error_offline_view));
        // Called after all four lookups, and again whenever setContentView runs.
        setupToolbar();
        setUpWebView();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public void onCreate(Bundle savedInstanceState) {
        // The displaced notifier is put back after super.onCreate, so only registrations made in
        // this window reach viewInjector.
        OnViewChangedNotifier previousInstaller = OnViewChangedNotifier.replaceNotifier(viewInjector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInstaller);
        // This inflation fires onViewChanged; before it, the view fields are null.
        setContentView(R.layout.activity_legal_web_view);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Four ids are handled here and return true; all other ids go to the superclass.
        boolean returnValue = false;
        int id_ = item.getItemId();
        if (id_ == R.id.action_settings) {
            returnValue = true;
            openSettings();
        } else if (id_ == R.id.action_privacy_policy) {
            returnValue = true;
            openPrivacyPolicy();
        } else if (id_ == R.id.action_terms_of_use) {
            returnValue = true;
            openTermsOfUse();
        } else if (id_ == android.R.id.home) {
            returnValue = true;
            navigateBack();
        } else {
            returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Uses the same key that restoreInstanceState reads.
        savedInstanceState.putBoolean("wasConnected", wasConnected);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload runs the view lookups again, so swapping the content view rebinds the
        // fields.
        viewInjector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    /**
     * Reads the extras again, so a replacement intent updates legalArticleType; this method does
     * not pass the new type to the presenter.
     */
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        readIntentExtras();
    }

    public static class LegalArticleIntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<LegalArticleActivity_.LegalArticleIntentBuilder> {
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public LegalArticleIntentBuilder(Context context) {
            super(context, LegalArticleActivity_.class);
        }

        /**
         * Stores the enum as a serializable extra under "legalArticleType"; the key must stay in
         * step with readIntentExtras.
         */
        public LegalArticleActivity_.LegalArticleIntentBuilder legalArticleType(LegalArticleType legalArticleType) {
            return ((LegalArticleActivity_.LegalArticleIntentBuilder) super.extra("legalArticleType", legalArticleType));
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }
    }
}
