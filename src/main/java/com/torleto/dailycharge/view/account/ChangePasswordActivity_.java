/*
 * Subclass that ChangePasswordActivity.start launches: it restores and saves the wasConnected
 * flag, sets the activity_change_password layout, picks up the toolbar once content is set, and
 * routes menu items. Every setContentView overload notifies viewHelper, whose only listener is
 * this activity, so onViewChanged runs after each layout change. ActivityBuilder builds the
 * launching Intent and chooses how to start it for a result.
 */
package com.torleto.dailycharge.view.account;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.PostActivityStarter;

public final class ChangePasswordActivity_ extends ChangePasswordActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier viewHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // Read under the same key that onSaveInstanceState writes; a missing key gives false.
        wasConnected = savedInstanceState.getBoolean("wasConnected");
    }

    private void bindInjections(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        restoreState(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // bindInjections runs before super.onCreate, so wasConnected is already restored when
        // BaseActivity's onCreate runs. The listener lands in viewHelper because viewHelper is the
        // current notifier at that moment.
        org.androidannotations.api.view.OnViewChangedNotifier previousViewHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewHelper);
        bindInjections(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // The layout is set only after the previous notifier is back, and the overridden
        // setContentView still notifies viewHelper directly.
        setContentView(R.layout.activity_change_password);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("wasConnected", wasConnected);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Runs after every setContentView, so setupToolbar sees the toolbar taken from the newest
        // layout.
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        setupToolbar();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu id goes to its BaseActivity action. The toolbar's home button goes to
        // navigateBack, which ends in onBackPressed and so either pops a screen or finishes.
        switch (item.getItemId()) {
            case R.id.action_settings:
                openSettings();
                return true;
            case R.id.action_privacy_policy:
                openPrivacyPolicy();
                return true;
            case R.id.action_terms_of_use:
                openTermsOfUse();
                return true;
            case android.R.id.home:
                navigateBack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public static ActivityBuilder builder(Context context) {
        return new ActivityBuilder(context);
    }

    public static class ActivityBuilder
            extends org.androidannotations.api.builder.ActivityIntentBuilder<ActivityBuilder> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public ActivityBuilder(Context context) {
            super(context, ChangePasswordActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The order of preference is support fragment, then platform fragment, then an
            // activity context through ActivityCompat. Any other context cannot receive a result,
            // so it falls back to startActivity and requestCode goes unused.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                androidx.core.app.ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode,
                        lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            // The returned PostActivityStarter wraps the same context.
            return new PostActivityStarter(context);
        }
    }
}
