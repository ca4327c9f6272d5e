package com.torleto.dailycharge.view.legal;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.torleto.dailycharge.R;

import org.a.a.a.e_2;
import org.a.a.b.c_2;

/**
 * Adds view lookup, the button click, state saving and the intent builder to
 * AcceptTermsOfUseActivity.
 */
public final class AcceptTermsOfUseActivity_ extends AcceptTermsOfUseActivity implements org.a.a.b.a_2, org.a.a.b.b_2 {
    private final c_2 viewInjector = new c_2();

    public static AcceptTermsOfUseActivity_.AcceptTermsOfUseIntentBuilder intentBuilder(Context context) {
        return new AcceptTermsOfUseActivity_.AcceptTermsOfUseIntentBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        c_2.a((org.a.a.b.b_2) this);
        restoreInstanceState(savedInstanceState);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // Bundle returns false when the key is missing.
        wasConnected = savedInstanceState.getBoolean("wasConnected");
    }

    /**
     * Views are looked up by id in the current layout. A missing id leaves its field null before
     * setUpToolbar and setUpWebView run.
     */
    @Override
    public void a(org.a.a.b.a_2 finder) {
        this.toolbar = ((Toolbar)finder.d(R.id.toolbar));
        this.rootLayout = ((ViewGroup)finder.d(R.id.root_layout));
        this.webView = ((WebView)finder.d(R.id.web_view));
        this.webContainer = ((LinearLayout)finder.d(R.id.error_offline_view));
        this.actionButton = ((Button)finder.d(R.id.action_button));
        // If the layout has no action_button, nothing can call acceptAndFinish, and back is
        // disabled as well.
        if (this.actionButton != null) {
            this.actionButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    AcceptTermsOfUseActivity_.this.acceptAndFinish();
                }
            });
        }
        setUpToolbar();
        setUpWebView();
    }

    @Override
    public <T extends View> T d(int id) {
        return findViewById(id);
    }

    public void onCreate(Bundle savedInstanceState) {
        // The returned value is put back after super.onCreate, so viewInjector is installed only
        // for initInjection and super.onCreate.
        c_2 previousInstaller = c_2.a(viewInjector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousInstaller);
        // The layout is set only after super.onCreate, so toolbar, webView and actionButton are
        // still null while it runs.
        setContentView(R.layout.activity_accept_terms_web_view);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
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
            navigateHome();
        } else {
            returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The key must match the one read in restoreInstanceState.
        savedInstanceState.putBoolean("wasConnected", wasConnected);
    }

    /**
     * Every overload hands this activity to viewInjector after the content is set, so lookups by
     * id see the new layout.
     */
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewInjector.a((org.a.a.b.a_2) this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.a((org.a.a.b.a_2) this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.a((org.a.a.b.a_2) this);
    }

    public static class AcceptTermsOfUseIntentBuilder
        extends org.a.a.a.a_2<AcceptTermsOfUseActivity_.AcceptTermsOfUseIntentBuilder> {
        private Fragment fragment;
        private androidx.fragment.app.c_2 supportFragment;

        public AcceptTermsOfUseIntentBuilder(Context context) {
            super(context, AcceptTermsOfUseActivity_.class);
        }

        /**
         * Tries a support fragment, then a platform fragment, then an Activity. Any other Context
         * falls back to startActivity, and no result comes back.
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
                        ActivityCompat.startActivityForResult((Activity) b, c, requestCode, a);
                    } else {
                        b.startActivity(c, a);
                    }
                }
            }
            return new e_2(b);
        }
    }
}
