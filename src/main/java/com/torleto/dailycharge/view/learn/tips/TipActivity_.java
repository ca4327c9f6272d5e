/*
 * Extends TipActivity with the AndroidAnnotations wiring: it reads the tip id from the launch
 * intent, saves and restores the wasConnected flag, binds the toolbar and text views once a layout
 * is set, routes menu items, and supplies the intent builder that TipActivity.start uses. onCreate
 * installs this instance's view notifier, reads extras and restored state, runs the base onCreate,
 * and then inflates activity_tip. That inflation triggers onViewChanged, which looks up the views
 * and sets up the toolbar.
 */
package com.torleto.dailycharge.view.learn.tips;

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

public final class TipActivity_
        extends TipActivity
        implements org.androidannotations.api.view.HasViews, OnViewChangedListener {

    /**
     * Holds this activity as its listener. Every setContentView variant fires it, so views are
     * rebound after any layout change.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just set to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras();
        restoreConnectionState(savedInstanceState);
    }

    public static TipActivity_.TipActivityBuilder builder(Context context) {
        return new TipActivity_.TipActivityBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's notifier makes the registration in init_ land on
        // onViewChangedNotifier_. The previous notifier is put back right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so tipId and wasConnected are set when the base setup
        // runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here, after the base onCreate, is what fires onViewChanged and fills
        // toolbar, contentView and pointsView.
        setContentView(R.layout.activity_tip);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Keeps tipId in step with a replacement intent. If the new intent lacks the extra, the
        // old tipId stays.
        super.setIntent(newIntent);
        injectExtras();
    }

    private void injectExtras() {
        // getExtras returns null when the intent carries no extras, and tipId is left unchanged in
        // that case.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("tipId")) {
                tipId = extras_.getLong("tipId");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with restoreConnectionState through the same "wasConnected" key.
        outState.putBoolean("wasConnected", wasConnected);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId_ = item.getItemId();
        // The three overflow actions and the Up button are handled here and return true. Any other
        // id goes to the superclass.
        if (itemId_ == R.id.action_settings) {
            openSettings();
            return true;
        } else if (itemId_ == R.id.action_privacy_policy) {
            openPrivacyPolicy();
            return true;
        } else if (itemId_ == R.id.action_terms_of_use) {
            openTermsOfUse();
            return true;
        } else if (itemId_ == android.R.id.home) {
            navigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        contentView = (TextView) hasViews.internalFindViewById(R.id.content);
        pointsView = (TextView) hasViews.internalFindViewById(R.id.points);
        // setupToolbar is called only after the toolbar field has been assigned.
        setupToolbar();
    }

    private void restoreConnectionState(Bundle savedInstanceState) {
        // On a fresh start, wasConnected keeps its initial value.
        if (savedInstanceState == null) {
            return;
        }
        wasConnected = savedInstanceState.getBoolean("wasConnected");
    }

    public static class TipActivityBuilder
            extends org.androidannotations.api.builder.ActivityIntentBuilder<TipActivity_.TipActivityBuilder> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public TipActivityBuilder(Context context) {
            super(context, TipActivity_.class);
        }

        public TipActivity_.TipActivityBuilder withTipId(long tipId) {
            // Stores the id under "tipId", the key injectExtras reads, so the two strings must
            // match.
            return super.extra("tipId", tipId);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch order is a support fragment first, then a platform fragment, then an Activity
            // context through ActivityCompat. A plain Context falls back to startActivity, where
            // requestCode is not used and no result comes back.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        androidx.core.app.ActivityCompat.startActivityForResult(
                                (Activity) context,
                                intent,
                                requestCode,
                                lastOptions
                        );
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }
    }
}
