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

import org.a.a.a.e_2;
import org.a.a.b.c_2;

public final class LegalArticleActivity_ extends LegalArticleActivity implements org.a.a.b.a_2, org.a.a.b.b_2 {
    private final c_2 viewInjector = new c_2();

    /**
     * Overwrites legalArticleType only when the key is present. Otherwise the current value stays,
     * which is null on first launch.
     */
    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("legalArticleType")) {
                // Enum constants serialize by name, so renaming a LegalArticleType constant breaks
                // extras already stored in intents.
                legalArticleType = ((LegalArticleType) extras_.getSerializable("legalArticleType"));
            }
        }
    }

    public static LegalArticleActivity_.LegalArticleIntentBuilder intentBuilder(Context context) {
        return new LegalArticleActivity_.LegalArticleIntentBuilder(context);
    }

    /**
     * Extras are read before super.onCreate, so legalArticleType is already set for anything
     * super.onCreate calls.
     */
    private void initInjection(Bundle savedInstanceState) {
        c_2.a((org.a.a.b.b_2) this);
        readIntentExtras();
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
        // The layout is set only after super.onCreate, so the view fields are null while it runs.
        setContentView(R.layout.activity_legal_web_view);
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

    /**
     * A replacing intent re-reads the extras. If it lacks "legalArticleType", the previous type is
     * kept.
     */
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        readIntentExtras();
    }

    public static class LegalArticleIntentBuilder
        extends org.a.a.a.a_2<LegalArticleActivity_.LegalArticleIntentBuilder> {
        private Fragment fragment;
        private androidx.fragment.app.c_2 supportFragment;

        public LegalArticleIntentBuilder(Context context) {
            super(context, LegalArticleActivity_.class);
        }

        /**
         * Stored under "legalArticleType", the key readIntentExtras looks for.
         */
        public LegalArticleActivity_.LegalArticleIntentBuilder legalArticleType(LegalArticleType legalArticleType) {
            return ((LegalArticleActivity_.LegalArticleIntentBuilder) super.a("legalArticleType", legalArticleType));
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
