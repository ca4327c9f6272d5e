/*
 * Wires AcceptTermsOfUseActivity to its layout and to launch by intent. onCreate installs this
 * activity's own OnViewChangedNotifier, registers itself and restores wasConnected, then runs the
 * superclass onCreate, puts the previous notifier back and inflates the layout. Every
 * setContentView overload fires the notifier, and its onViewChanged callback looks up the views,
 * hooks the action button to acceptAndFinish, and runs setupToolbar and setUpWebView. The intent
 * builder chooses how to start the screen for a result.
 */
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

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AcceptTermsOfUseActivity_ extends AcceptTermsOfUseActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    /**
     * Each activity instance has its own notifier; the listeners registered while it is the
     * current notifier are the ones told when the content view changes.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    public static AcceptTermsOfUseActivity_.AcceptTermsOfUseIntentBuilder intentBuilder(Context context) {
        return new AcceptTermsOfUseActivity_.AcceptTermsOfUseIntentBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        // registerOnViewChangedListener attaches to whichever notifier is current, so this call
        // must run between the two replaceNotifier calls in onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        restoreInstanceState(savedInstanceState);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        // A first launch has no saved bundle, so wasConnected keeps its initial value.
        if (savedInstanceState == null) {
            return;
        }
        // The key must match the one written in onSaveInstanceState.
        wasConnected = savedInstanceState.getBoolean("wasConnected");
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        this.toolbar = ((Toolbar)finder.internalFindViewById(R.id.toolbar));
        this.celebrationContainer = ((ViewGroup)finder.internalFindViewById(R.id.root_layout));
        this.webView = ((WebView)finder.internalFindViewById(R.id.web_view));
        this.webContainer = ((LinearLayout)finder.internalFindViewById(R.id.error_offline_view));
        this.actionButton = ((Button)finder.internalFindViewById(R.id.action_button));
        // findViewById returns null when the layout lacks the id; only the button is checked,
        // because it alone is dereferenced here.
        if (this.actionButton != null) {
            this.actionButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    AcceptTermsOfUseActivity_.this.acceptAndFinish();
                }
            });
        }
        // Runs after the fields above are assigned, and again on every later setContentView call.
        setupToolbar();
        setUpWebView();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaced. That notifier is restored after
        // super.onCreate, so registrations made elsewhere later do not land on this activity's
        // notifier.
        OnViewChangedNotifier previousInstaller = OnViewChangedNotifier.replaceNotifier(viewInjector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInstaller);
        // Inflating the layout here, after the superclass onCreate, is what triggers onViewChanged
        // and the view lookups.
        setContentView(R.layout.activity_accept_terms_web_view);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the four ids handled here; any other id is left to the superclass.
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
        // Stored under the key that restoreInstanceState reads back.
        savedInstanceState.putBoolean("wasConnected", wasConnected);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies the listener, so replacing the content view binds every view
        // field again.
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

    public static class AcceptTermsOfUseIntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<AcceptTermsOfUseActivity_.AcceptTermsOfUseIntentBuilder> {
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public AcceptTermsOfUseIntentBuilder(Context context) {
            super(context, AcceptTermsOfUseActivity_.class);
        }

        /**
         * Tries a support fragment first, then a platform fragment, then an Activity context. Any
         * other context falls back to startActivity, which drops requestCode, so no result comes
         * back.
         */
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
