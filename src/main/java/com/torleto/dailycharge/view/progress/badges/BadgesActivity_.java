/*
 * Builds the badges screen's views and restores the wasConnected flag. onCreate registers this
 * activity on its own notifier and reads wasConnected before super.onCreate, then sets the
 * activity_badges layout; every setContentView overload fires the notifier, which runs
 * onViewChanged to look up the toolbar, celebration container and grid and set them up. Menu items
 * for settings, privacy policy, terms of use and home are routed to the matching navigation
 * methods.
 */
package com.torleto.dailycharge.view.progress.badges;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;

public final class BadgesActivity_ extends BadgesActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is current only while super.onCreate runs; setContentView comes after the
        // previous notifier is restored, but it notifies this activity's own notifier directly.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectActivityDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_badges);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each call reruns view lookup and setupRecyclerView, so a second setContentView replaces
        // the adapter with a new one.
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
    public boolean onOptionsItemSelected(MenuItem item) {
        int id_ = item.getItemId();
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
        // Items not matched above fall through to the parent's handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key wasConnected, the same key restoreStateInternal reads back.
        outState.putBoolean("wasConnected", wasConnected);
    }

    private void injectActivityDependencies(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        restoreStateInternal(savedInstanceState);
    }

    private void restoreStateInternal(Bundle savedInstanceState) {
        // A null bundle on first launch leaves wasConnected at its current value; a bundle without
        // the key yields false from getBoolean.
        if (savedInstanceState == null) return;
        wasConnected = savedInstanceState.getBoolean("wasConnected");
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // All three views must be looked up before setupToolbar and setupRecyclerView, which uses
        // recyclerView.
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        celebrationContainer = (ViewGroup) hasViews.internalFindViewById(R.id.root_layout);
        recyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recycler_view);
        setupToolbar();
        setupRecyclerView();
    }


    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Looks up in the whole activity window through findViewById, returning null when the id
        // is absent.
        return (T) findViewById(id);
    }

}
