/*
 * Adds the AndroidAnnotations wiring to TipsActivity: it saves and restores the wasConnected flag,
 * binds the toolbar, celebration container and list once a layout is set, routes menu items, and
 * supplies the intent builder that TipsActivity.start uses. onCreate installs this instance's view
 * notifier, restores state, runs the base onCreate, and then inflates activity_tips, which
 * triggers onViewChanged. Unlike the tip detail screen, it reads no intent extras.
 */
package com.torleto.dailycharge.view.learn.tips;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TipsActivity_
        extends TipsActivity
        implements org.androidannotations.api.view.HasViews, OnViewChangedListener {

    /**
     * Holds this activity as its one listener. Each setContentView overload fires it, so the view
     * fields follow the current layout.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        // Lands on onViewChangedNotifier_ because onCreate made it the current notifier just
        // before.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        restoreConnectionState(savedInstanceState);
    }

    public static TipsActivity_.TipsActivityBuilder builder(Context context) {
        return new TipsActivity_.TipsActivityBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap scopes registration to this activity's notifier. The earlier notifier is put
        // back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so wasConnected is restored before the base setup.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here fires onViewChanged, so the bound view fields are unset until
        // this point in onCreate.
        setContentView(R.layout.activity_tips);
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
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the key that restoreConnectionState reads back.
        outState.putBoolean("wasConnected", wasConnected);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId_ = item.getItemId();
        // Settings, privacy policy, terms of use and the Up button are consumed here. Other ids
        // fall through to the superclass.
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
        // The celebration container is the root_layout view itself, not a separate child.
        celebrationContainer = (ViewGroup) hasViews.internalFindViewById(R.id.root_layout);
        recyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recycler_view);
        setupToolbar();
        // setupRecyclerView comes last, after recyclerView has been looked up.
        setupRecyclerView();
    }

    private void restoreConnectionState(Bundle savedInstanceState) {
        // The bundle is null on a first launch, and then wasConnected is left as initialised.
        if (savedInstanceState == null) {
            return;
        }
        wasConnected = savedInstanceState.getBoolean("wasConnected");
    }

    public static class TipsActivityBuilder
            extends org.androidannotations.api.builder.ActivityIntentBuilder<TipsActivity_.TipsActivityBuilder> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public TipsActivityBuilder(Context context) {
            super(context, TipsActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Tries a support fragment, then a platform fragment, then an Activity context. A
            // non-Activity context uses plain startActivity, which ignores requestCode.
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
