package com.torleto.dailycharge.view.progress.badges;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;

/**
 * Restores saved state, sets activity_badges, binds views and handles the menu items.
 */
public final class BadgesActivity_ extends BadgesActivity
        implements org.a.a.b.a_2, org.a.a.b.b_2 {

    private final org.a.a.b.c_2 onViewChangedNotifier_ = new org.a.a.b.c_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dependencies and saved state are restored before super.onCreate, and the previous
        // notifier is passed back before the layout is set.
        org.a.a.b.c_2 previousNotifier = org.a.a.b.c_2.a(onViewChangedNotifier_);
        injectActivityDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c_2.a(previousNotifier);
        // Every setContentView overload makes the same notifier call after setting content, so any
        // of them gets the same follow-up.
        setContentView(R.layout.activity_badges);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.a((org.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.a((org.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.a((org.a.a.b.a_2) this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id_ = item.getItemId();
        // Settings, privacy policy, terms of use and home are consumed here; any other id falls
        // through to the superclass.
        if (id_ == R.id.action_settings) {
            openSettings();
            return true;
        }
        if (id_ == R.id.action_privacy_policy) {
            openPrivacyPolicy();
            return true;
        }
        if (id_ == R.id.action_terms_of_use) {
            openTermsOfUse();
            return true;
        }
        if (id_ == android.R.id.home) {
            navigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key "wasConnected" must match the one read in restoreStateInternal.
        outState.putBoolean("wasConnected", wasConnected);
    }

    private void injectActivityDependencies(Bundle savedInstanceState) {
        org.a.a.b.c_2.a((org.a.a.b.b_2) this);
        restoreStateInternal(savedInstanceState);
    }

    private void restoreStateInternal(Bundle savedInstanceState) {
        // On a fresh start wasConnected keeps its field default.
        if (savedInstanceState == null) return;
        wasConnected = savedInstanceState.getBoolean("wasConnected");
    }

    @Override
    public void a(org.a.a.b.a_2 hasViews) {
        // All three views must be looked up before setupToolbar and trackScreenOpened, which uses
        // recyclerView.
        toolbar = (Toolbar) hasViews.d(R.id.toolbar);
        rootLayout = (ViewGroup) hasViews.d(R.id.root_layout);
        recyclerView = (RecyclerView) hasViews.d(R.id.recycler_view);
        setupToolbar();
        trackScreenOpened();
    }


    @Override
    public <T extends View> T d(int id) {
        return (T) findViewById(id);
    }

}
