/*
 * Completes the support article activity: it reads the topic and file name from the launch intent
 * and restores the wasConnected flag. Once the layout is set, it binds the toolbar, celebration
 * container, web view and offline error view. onCreate swaps in a private view-change notifier
 * while the base class is created, so this activity registers as its listener, and every
 * setContentView variant then notifies it. A nested builder packs the topic into an intent and
 * starts the activity from a fragment or a context.
 */
package com.torleto.dailycharge.view.support;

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

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SupportArticleActivity_
    extends SupportArticleActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    /**
     * Each key is read only if present, so a missing extra leaves the field's current value; a
     * null bundle changes nothing.
     */
    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("fileName")) {
                fileName = extras_.getString("fileName");
            }
            if (extras_.containsKey("supportArticleType")) {
                // The topic travels as a Serializable and is cast back; a value of another type
                // fails here with a ClassCastException.
                supportArticleType = ((SupportTopic) extras_.getSerializable("supportArticleType"));
            }
        }
    }

    /**
     * Entry point used by SupportArticleActivity.start.
     */
    public static SupportArticleActivity_.SupportArticleActivityBuilder createBuilder(Context context) {
        return new SupportArticleActivity_.SupportArticleActivityBuilder(context);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Extras are read before super.onCreate, so supportArticleType is already set when
        // createPresenter builds the presenter from it.
        injectExtras();
        restoreConnectionState(savedInstanceState);
    }

    private void restoreConnectionState(Bundle savedInstanceState) {
        if (null == savedInstanceState) {
            return ;
        }
        // With no saved bundle on first launch, the flag keeps its default.
        wasConnected = savedInstanceState.getBoolean("wasConnected");
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        // The celebration container is the layout's root view.
        celebrationContainer = (ViewGroup) hasViews.internalFindViewById(R.id.root_layout);
        webView = (WebView) hasViews.internalFindViewById(R.id.web_view);
        webContainer = (LinearLayout) hasViews.internalFindViewById(R.id.error_offline_view);
        setupToolbar();
        // Web view setup runs only after webView has been assigned above.
        setUpWebView();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged through the overrides below.
        setContentView(R.layout.activity_web_view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same menu routing as the splash screen: recognised ids return true, others go to the
        // superclass.
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            openSettings();
            return true;
        }
        if (id == R.id.action_privacy_policy) {
            openPrivacyPolicy();
            return true;
        }
        if (id == R.id.action_terms_of_use) {
            openTermsOfUse();
            return true;
        }
        if (id == android.R.id.home) {
            navigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("wasConnected", wasConnected);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A replacement intent re-reads the extras and overwrites only the keys it carries; the
        // presenter already built keeps the topic it was given.
        super.setIntent(newIntent);
        injectExtras();
    }

    public static class SupportArticleActivityBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<SupportArticleActivity_.SupportArticleActivityBuilder>
    {

        /**
         * Optional launch sources; when one is set, the result goes back to that fragment instead
         * of the context.
         */
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public SupportArticleActivityBuilder(Context context) {
            super(context, SupportArticleActivity_.class);
        }

        public SupportArticleActivity_.SupportArticleActivityBuilder setArticleType(SupportTopic articleType) {
            // Stored under the same key that injectExtras reads.
            return super.extra("supportArticleType", articleType);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Precedence is the support fragment, then the framework fragment, then an Activity
            // context. Any other context starts the activity without a result, so the requestCode
            // is dropped, and the support fragment call passes no options.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        androidx.core.app.ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Wraps the context for follow-up calls after the start.
            return new PostActivityStarter(context);
        }
    }
}
