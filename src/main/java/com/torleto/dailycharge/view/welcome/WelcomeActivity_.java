/*
 * Completes the welcome screen at runtime: starting it through builder produces an intent for this
 * subclass, onCreate restores saved state, and every setContentView variant notifies viewBinder,
 * which calls onViewChanged to look up views, wire the two buttons and set up the toolbar. It also
 * routes passcode results by request code, maps menu items to inherited handlers, and saves and
 * restores the inherited wasConnected flag. The notifier must be current while
 * restoreInstanceState registers this listener, so onCreate swaps it in and back out around that
 * step.
 */
package com.torleto.dailycharge.view.welcome;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WelcomeActivity_
    extends WelcomeActivity
    implements org.androidannotations.api.view.HasViews, OnViewChangedListener {

    /**
     * Per-activity notifier that holds this activity as its listener and triggers onViewChanged.
     */
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    private void restoreInstanceState(Bundle savedInstanceState) {
        // Registers through the static method, which uses whichever notifier is current, so this
        // must run while viewBinder is swapped in.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        readSavedState(savedInstanceState);
    }

    public static IntentBuilder builder(Context context) {
        return new IntentBuilder(context);
    }

    private void readSavedState(Bundle savedInstanceState) {
        // A fresh start has no bundle, which leaves wasConnected at its inherited value.
        if (savedInstanceState == null) {
            return;
        }
        wasConnected = savedInstanceState.getBoolean("wasConnected");
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        alreadyHaveAccountText = ((TextView) hasViews.internalFindViewById(R.id.tv_already_have_account));
        topTitle = ((TextView) hasViews.internalFindViewById(R.id.login_top_title));
        bottomTitle = ((TextView) hasViews.internalFindViewById(R.id.login_bottom_title));
        View loginButton = hasViews.internalFindViewById(R.id.bt_login);
        View setSecurityPinButton = hasViews.internalFindViewById(R.id.bt_set_security_pin);
        // A layout without this button yields null, and its click handler is then left unset.
        if (loginButton != null) {
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WelcomeActivity_.this.onLoginClick();
                }
            });
        }
        if (setSecurityPinButton != null) {
            setSecurityPinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WelcomeActivity_.this.onSetSecurityPinClick();
                }
            });
        }
        // Called last, after toolbar and the other fields have been looked up.
        setupToolbar();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calls super first so the base activity also sees every result.
        super.onActivityResult(requestCode, resultCode, data);
        // Case 1 matches the request code used in onSetSecurityPinClick.
        switch (requestCode) {
            // request code used when opening the passcode setup screen
            case 1:
                onPasscodeResult(resultCode);
                break;
            // Other request codes are ignored here.
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current, so it can be put back once state
        // is restored.
        final OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        restoreInstanceState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        // Setting the layout triggers notifyViewChanged through the override below, which binds
        // the views.
        setContentView(R.layout.activity_welcome);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each recognized item is consumed by returning true; anything else falls through to
        // super.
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
        // The key must match the one read in readSavedState.
        outState.putBoolean("wasConnected", wasConnected);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three setContentView overloads notify after super, so the views are bound whichever
        // form a caller uses.
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public static class IntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<IntentBuilder> {

        private Fragment fragment;

        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, WelcomeActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch precedence: support fragment, then platform fragment, then an Activity
            // context; a non-Activity context falls back to startActivity, which delivers no
            // result.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        androidx.core.app.ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
