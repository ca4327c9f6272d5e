/*
 * Concrete browser screen that the builder starts. onCreate makes bindingRegistry current while
 * restoreState registers this activity, reads the "url" extra and restores wasConnected. It then
 * restores the prior notifier and inflates activity_web_browser. The overridden setContentView
 * notifies bindingRegistry, so onViewChanged binds the views and buttons, calls setupToolbar and
 * then initViews, which loads the page. onCreateOptionsMenu later supplies the forward and refresh
 * items, and onOptionsItemSelected routes menu taps to the base class.
 */
package com.torleto.dailycharge.view.webview;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebBrowserActivity_
    extends WebBrowserActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{


    /**
     * Receives this activity as a listener in restoreState and is notified by each setContentView
     * overload.
     */
    private final OnViewChangedNotifier bindingRegistry = new OnViewChangedNotifier();

    /**
     * With no extras or no "url" key, url keeps its value. setIntent reruns this so url follows
     * the newest intent.
     */
    private void injectExtras() {
        Intent _intent = getIntent();
        Bundle extras_ = _intent.getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("url")) {
                url = ((String) extras_.getString("url"));
            }
        }
    }

    /**
     * The registration only reaches bindingRegistry because onCreate made it the current notifier
     * first. Filling url before super.onCreate lets the base class see it.
     */
    private void restoreState(Bundle savedInstanceState_) {
        OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        injectExtras();
        restoreWasConnected(savedInstanceState_);
    }

    /**
     * A null bundle means a fresh start, so wasConnected keeps its default.
     */
    private void restoreWasConnected(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        // getBoolean yields false when the key is missing.
        wasConnected = (savedInstanceState.getBoolean("wasConnected"));
    }

    public static WebBrowserActivity_.WebBrowserActivityBuilder builder(Context context) {
        return new WebBrowserActivity_.WebBrowserActivityBuilder(context);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Views are looked up in the layout just set, and any id the layout lacks yields null.
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        webView = ((WebView) hasViews.internalFindViewById(R.id.web_view));
        webViewContainer = hasViews.internalFindViewById(R.id.web_view_container);
        progressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progress_bar));
        errorView = hasViews.internalFindViewById(R.id.error_view);
        offlineErrorView = hasViews.internalFindViewById(R.id.error_offline_view);
        copayLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.copay_linearLayout));
        // The retry button reloads the page through onTryAgainClick. Both buttons are optional and
        // only get a listener when found.
        View view_pdf_actionView_ = hasViews.internalFindViewById(R.id.try_again);
        View btn_enrollment_capture_and_store_card = hasViews.internalFindViewById(R.id.btn_capture_and_store_copay_card);
        if (view_pdf_actionView_!= null) {
            view_pdf_actionView_.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view_pdf_actionView) {
                    onTryAgainClick();
                }

            }
            );
        }
        if (btn_enrollment_capture_and_store_card!= null) {
            btn_enrollment_capture_and_store_card.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view_pdf_actionView) {
                    captureCopayCard();
                }

            }
            );
        }
        // initViews runs last because it uses toolbar, webView, progressBar and copayLayout
        // assigned above.
        setupToolbar();
        initViews();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState0) {
        // The previous notifier is kept so it can be restored after super.onCreate, which limits
        // this one to the registration in restoreState.
        OnViewChangedNotifier previousBinding = OnViewChangedNotifier.replaceNotifier(bindingRegistry);
        restoreState(savedInstanceState0);
        super.onCreate(savedInstanceState0);
        OnViewChangedNotifier.replaceNotifier(previousBinding);
        // Inflating triggers onViewChanged through bindingRegistry, so initViews and the first
        // page load happen here.
        setContentView(R.layout.activity_web_browser);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The forward and refresh items are kept for the base class; until this runs,
        // forwardMenuItem is null.
        getMenuInflater().inflate(R.menu.web_browser, menu);
        forwardMenuItem = menu.findItem(R.id.action_forward);
        refreshMenuItem = menu.findItem(R.id.action_refresh);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item1) {
        // The first matching id wins. Forward and refresh act on the WebView, the others go to
        // base handlers or to the superclass.
        int id = item1 .getItemId();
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
        if (id == R.id.action_forward) {
            onForwardSelected();
            return true;
        }
        if (id == R.id.action_refresh) {
            onRefreshSelected();
            return true;
        }
        return super.onOptionsItemSelected(item1);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Uses the same key restoreWasConnected reads when the screen is recreated.
        savedInstanceState.putBoolean("wasConnected", wasConnected);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Notifying after super ensures the views exist. Calling setContentView again rebinds
        // everything and reruns initViews, which loads url again.
        super.setContentView(layoutResID);
        bindingRegistry.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindingRegistry.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindingRegistry.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Only refreshes url; the page is not reloaded by this method.
        super.setIntent(newIntent);
        injectExtras();
    }

    public static class WebBrowserActivityBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<WebBrowserActivity_.WebBrowserActivityBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public WebBrowserActivityBuilder(Context context) {
            super(context, WebBrowserActivity_.class);
        }

        public WebBrowserActivity_.WebBrowserActivityBuilder setUrl(String url) {
            return ((WebBrowserActivity_.WebBrowserActivityBuilder) super.extra("url", url));
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Prefers the support fragment, then the framework fragment, then the context. A
            // non-Activity context starts the activity without the request code, so no result
            // comes back.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
