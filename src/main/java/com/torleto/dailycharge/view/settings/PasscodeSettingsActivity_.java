/*
 * Subclass that start launches; it binds the passcode settings screen's views and lifecycle state.
 * In onCreate it makes its own notifier the current scope, registers itself as a listener and
 * restores wasConnected, then runs the base onCreate and puts the previous scope back. It sets the
 * layout last. Every setContentView overload notifies the listener, so onViewChanged runs after
 * each content change. onViewChanged finds the toolbar, hooks the change-passcode click and calls
 * setupToolbar. Toolbar menu ids go to BaseActivity helpers, and the nested builder starts this
 * class from a support fragment, platform fragment, activity or plain context.
 */
package com.torleto.dailycharge.view.settings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PasscodeSettingsActivity_ extends PasscodeSettingsActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Owned by this instance; listeners registered while it is the current scope are notified by
     * it.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps the static current notifier and returns the old one, so the
        // registration in injectAndRestore attaches to this instance's injector.
        OnViewChangedNotifier previousSelectedScope = OnViewChangedNotifier.replaceNotifier(injector);
        injectAndRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting the old scope back keeps later registrations elsewhere from attaching to this
        // activity.
        OnViewChangedNotifier.replaceNotifier(previousSelectedScope);
        // Views are bound only from here on, because this override fires notifyViewChanged and so
        // onViewChanged.
        setContentView(R.layout.activity_passcode_settings);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies, so fields are rebound whenever the content view is replaced.
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids not matched here fall through to the base implementation.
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

    private void injectAndRestore(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        restoreState(savedInstanceState);
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // Bundle.getBoolean returns false when the key is absent; the key must match the one
        // written in onSaveInstanceState.
        wasConnected = savedInstanceState.getBoolean("wasConnected");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved after the base state so it is restored with the same key on recreation.
        outState.putBoolean("wasConnected", wasConnected);
    }

    public static PasscodeSettingsIntentBuilder intentBuilder(Context context) {
        return new PasscodeSettingsIntentBuilder(context);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // toolbar is an inherited field that setupToolbar uses, which is why that call comes last.
        toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
        View view_change_passcode = finder.internalFindViewById(R.id.change_passcode);
        // A layout without this id simply gets no click handler.
        if (view_change_passcode != null) {
            view_change_passcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onChangePasscodeClick();
                }
            });
        }
        setupToolbar();
    }

    public static class PasscodeSettingsIntentBuilder extends ActivityIntentBuilder<PasscodeSettingsIntentBuilder> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public PasscodeSettingsIntentBuilder(Context context) {
            super(context, PasscodeSettingsActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Precedence is support fragment, then platform fragment, then an Activity context, so
            // the result goes to whichever caller was set.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                    } else {
                        // A non-Activity context cannot receive a result, so it falls back to a
                        // plain start and the request code is dropped.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }

            return new PostActivityStarter(context);
        }
    }
}
