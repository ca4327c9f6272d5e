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

import org.a.a.a.e_2;
import org.a.a.b.b_2;
import org.a.a.b.c_2;

/**
 * Subclass that adds view binding, click wiring, saved state and a launch builder. Start this
 * class, not WelcomeActivity, or the views stay null.
 */
public final class WelcomeActivity_
    extends WelcomeActivity
    implements org.a.a.b.a_2, b_2 {

    private final c_2 viewBinder = new c_2();

    private void restoreInstanceState(Bundle savedInstanceState) {
        c_2.a((b_2) this);
        readSavedState(savedInstanceState);
    }

    public static IntentBuilder builder(Context context) {
        return new IntentBuilder(context);
    }

    private void readSavedState(Bundle savedInstanceState) {
        // Null on first launch; the key "wasConnected" must match the one written in
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            return;
        }
        appInForeground = savedInstanceState.getBoolean("wasConnected");
    }

    /**
     * Runs after each setContentView. A view absent from the layout gives null, and its listener
     * is then skipped. setupToolbar runs last, after toolbar is assigned.
     */
    @Override
    public void a(org.a.a.b.a_2 hasViews) {
        toolbar = ((Toolbar) hasViews.d(R.id.toolbar));
        alreadyHaveAccountText = ((TextView) hasViews.d(R.id.tv_already_have_account));
        topTitle = ((TextView) hasViews.d(R.id.login_top_title));
        bottomTitle = ((TextView) hasViews.d(R.id.login_bottom_title));
        View loginButton = hasViews.d(R.id.bt_login);
        View setSecurityPinButton = hasViews.d(R.id.bt_set_security_pin);
        if (loginButton != null) {
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WelcomeActivity_.this.getScreenTracker();
                }
            });
        }
        if (setSecurityPinButton != null) {
            setSecurityPinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WelcomeActivity_.this.trackScreenOpened();
                }
            });
        }
        setupToolbar();
    }

    @Override
    public <T extends View> T d(int id) {
        return findViewById(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Case 1 matches the request code used in trackScreenOpened.
        switch (requestCode) {
            // request code used when opening the passcode setup screen
            case 1:
                onPasscodeResult(resultCode);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned here is put back after super.onCreate, so the swap only spans state
        // restore and the base onCreate. The content view is set last so binding fills the fields.
        final c_2 previousViewBinder = c_2.a(viewBinder);
        restoreInstanceState(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousViewBinder);
        setContentView(R.layout.activity_welcome);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Known menu ids are consumed here; any other id falls through to super.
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
        outState.putBoolean("wasConnected", appInForeground);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every setContentView overload rebinds, so the fields follow the current view hierarchy.
        super.setContentView(layoutResID);
        viewBinder.a((org.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.a((org.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        viewBinder.a((org.a.a.b.a_2) this);
    }

    public static class IntentBuilder
        extends org.a.a.a.a_2<IntentBuilder> {

        private Fragment fragment;

        private androidx.fragment.app.c_2 supportFragment;

        public IntentBuilder(Context context) {
            super(context, WelcomeActivity_.class);
        }

        @Override
        public e_2 a(int requestCode) {
            // Launch preference is support fragment, then platform fragment, then Activity for
            // result. With a non-Activity context plain startActivity is used, the request code is
            // ignored, and no result returns.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(c, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(c, requestCode, a);
                } else {
                    if (b instanceof Activity) {
                        androidx.core.app.ActivityCompat.startActivityForResult(((Activity) b), c, requestCode, a);
                    } else {
                        b.startActivity(c, a);
                    }
                }
            }
            return new e_2(b);
        }

    }

}
