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

import org.a.a.a.e_2;
import org.a.a.b.c_2;

/**
 * Subclass that fills url from the "url" extra, binds all views and click handlers, and inflates
 * the web browser menu.
 */
public final class WebBrowserActivity_
    extends WebBrowserActivity
    implements org.a.a.b.a_2, org.a.a.b.b_2
{


    private final c_2 bindingRegistry = new c_2();

    /**
     * Only overwrites url when the "url" key is present; otherwise the previous value stays.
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

    private void restoreState(Bundle savedInstanceState_) {
        c_2.a((org.a.a.b.b_2) this);
        injectExtras();
        restoreWasConnected(savedInstanceState_);
    }

    /**
     * A null bundle means a fresh start, so appInForeground keeps its default.
     */
    private void restoreWasConnected(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        // The key must match the one written in onSaveInstanceState.
        appInForeground = (savedInstanceState.getBoolean("wasConnected"));
    }

    public static WebBrowserActivity_.WebBrowserActivityBuilder builder(Context context) {
        return new WebBrowserActivity_.WebBrowserActivityBuilder(context);
    }

    @Override
    public void a(org.a.a.b.a_2 hasViews) {
        toolbar = ((Toolbar) hasViews.d(R.id.toolbar));
        webView = ((WebView) hasViews.d(R.id.web_view));
        webViewContainer = hasViews.d(R.id.web_view_container);
        progressBar = ((ProgressBar) hasViews.d(R.id.progress_bar));
        errorView = hasViews.d(R.id.error_view);
        offlineErrorView = hasViews.d(R.id.error_offline_view);
        copayLayout = ((LinearLayout) hasViews.d(R.id.copay_linearLayout));
        // try_again and the capture button may be absent from the layout, hence the null checks
        // below.
        View view_pdf_actionView_ = hasViews.d(R.id.try_again);
        View btn_enrollment_capture_and_store_card = hasViews.d(R.id.btn_capture_and_store_copay_card);
        if (view_pdf_actionView_!= null) {
            view_pdf_actionView_.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view_pdf_actionView) {
                    // Reloads the web view.
                    unregisterConnectivityReceiver();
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
        // getScreenTracker runs last because it uses toolbar, webView, progressBar and copayLayout
        // assigned above.
        setupToolbar();
        getScreenTracker();
    }

    @Override
    public <T extends View> T d(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState0) {
        // Extras and saved state are applied before super.onCreate, and previousBinding is put
        // back right after it.
        c_2 previousBinding = c_2.a(bindingRegistry);
        restoreState(savedInstanceState0);
        super.onCreate(savedInstanceState0);
        c_2.a(previousBinding);
        // Views are bound only after this, once the base onCreate has finished.
        setContentView(R.layout.activity_web_browser);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.web_browser, menu);
        // Until this runs, updateForwardButton skips its work.
        forwardMenuItem = menu.findItem(R.id.action_forward);
        refreshMenuItem = menu.findItem(R.id.action_refresh);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item1) {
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
            // Steps the web view forward.
            trackScreenOpened();
            return true;
        }
        if (id == R.id.action_refresh) {
            // Reloads the web view.
            registerConnectivityReceiver();
            return true;
        }
        return super.onOptionsItemSelected(item1);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("wasConnected", appInForeground);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after the layout is set so lookups by id find the views.
        bindingRegistry.a((org.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindingRegistry.a((org.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindingRegistry.a((org.a.a.b.a_2) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent replaces url only if it carries "url".
        injectExtras();
    }

    public static class WebBrowserActivityBuilder
        extends org.a.a.a.a_2<WebBrowserActivity_.WebBrowserActivityBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.c_2 supportFragment;

        public WebBrowserActivityBuilder(Context context) {
            super(context, WebBrowserActivity_.class);
        }

        public WebBrowserActivity_.WebBrowserActivityBuilder setUrl(String url) {
            return ((WebBrowserActivity_.WebBrowserActivityBuilder) super.a("url", url));
        }

        /**
         * Prefers the support fragment, then the fragment, then an Activity; other contexts use
         * plain startActivity and get no result.
         */
        @Override
        public e_2 a(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(c, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(c, requestCode, a);
                } else {
                    if (b instanceof Activity) {
                        Activity activity = ((Activity) b);
                        androidx.core.app.ActivityCompat.startActivityForResult(activity, c, requestCode, a);
                    } else {
                        b.startActivity(c, a);
                    }
                }
            }
            return new e_2(b);
        }

    }

}
