/*
 * Wires the splash activity to its layout. onCreate swaps in a private view-change notifier while
 * the base class is created, then sets the layout. Each setContentView variant notifies listeners,
 * so onViewChanged can look up the toolbar and set it up. The class also saves and restores the
 * wasConnected flag, routes the terms result to handleTermsResult, and maps menu items to
 * navigation actions.
 */
package com.torleto.dailycharge.view.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.torleto.dailycharge.R;

import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SplashActivity_
    extends SplashActivity
    implements org.androidannotations.api.view.HasViews, OnViewChangedListener
{

    /**
     * Per-activity notifier; it is the current notifier only during onCreate, which is when this
     * activity registers as its listener.
     */
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    private void injectDependencies(Bundle savedInstanceState) {
        // Registers on whichever notifier is current, so it must run after replaceNotifier in
        // onCreate to attach to this activity's own notifier.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        restoreConnectionState(savedInstanceState);
    }

    private void restoreConnectionState(Bundle savedInstanceState) {
        // A first launch has no saved bundle, so wasConnected keeps its default.
        if (null == savedInstanceState) {
            return ;
        }
        wasConnected = savedInstanceState.getBoolean("wasConnected");
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Runs after setContentView, when the layout's toolbar exists; setupToolbar needs this
        // field assigned first.
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        setupToolbar();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1234, the one used for the terms screen, is handled; any other code
        // gets nothing beyond the superclass call.
        switch (requestCode) {
            case 1234:
                handleTermsResult(resultCode, data);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The previous notifier is put back before setContentView. The layout still reaches
        // onViewChanged because setContentView notifies the field directly.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each recognised item returns true to mark it consumed; unknown ids go to the superclass.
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
        // Same key that restoreConnectionState reads back.
        outState.putBoolean("wasConnected", wasConnected);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

}
