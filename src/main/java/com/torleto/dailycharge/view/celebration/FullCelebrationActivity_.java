package com.torleto.dailycharge.view.celebration;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.torleto.dailycharge.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Connects FullCelebrationActivity to its layout. onCreate registers this object as a view-change
 * listener on its own notifier, restores the connection flag, runs the base onCreate and then sets
 * the layout. Each setContentView variant then fires onViewChanged, which looks up the toolbar,
 * attaches the cancel, redeem-later and redeem click handlers, and sets up the toolbar. The class
 * also saves the connection flag across recreation and maps menu items to settings, privacy
 * policy, terms of use and back navigation.
 */
public final class FullCelebrationActivity_
    extends FullCelebrationActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned by OnViewChangedNotifier.replaceNotifier is passed back after super.onCreate, so it brackets
        // dependency setup and the base onCreate.
        OnViewChangedNotifier injector = OnViewChangedNotifier.replaceNotifier(this.injector);
        // Registration runs while this.injector is the current notifier, so the onViewChanged
        // listener is attached to this activity's own notifier.
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(injector);
        // Called after the notifier swap, so the listener is already registered and onViewChanged
        // runs as soon as the layout is set.
        setContentView(R.layout.activity_full_celebration);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with restoreConnectionState, which reads the same key back when the activity is
        // recreated.
        outState.putBoolean("wasConnected", wasConnected);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuOptionId = item.getItemId();
        // Each of the four known items is handled and consumed by returning true; any other item
        // goes to the base class.
        if (menuOptionId == R.id.action_settings) {
            openSettings();
            return true;
        } else {
            if (menuOptionId == R.id.action_privacy_policy) {
                openPrivacyPolicy();
                return true;
            } else {
                if (menuOptionId == R.id.action_terms_of_use) {
                    openTermsOfUse();
                    return true;
                } else {
                    if (menuOptionId == android.R.id.home) {
                        navigateBack();
                        return true;
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void restoreConnectionState(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so the field keeps the value it already has.
        if (savedInstanceState!= null) {
            this.wasConnected = savedInstanceState.getBoolean("wasConnected");
        }
    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.restoreConnectionState(savedInstanceState);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        toolbar = finder.internalFindViewById(R.id.toolbar);
        // A lookup returns null when the layout lacks that id, and each listener below is attached
        // only if its view was found.
        View internalSource2131230803 = finder.internalFindViewById(R.id.cancel);
        View internalSource2131230989 = finder.internalFindViewById(R.id.redeem_later);
        View internalSource2131230988 = finder.internalFindViewById(R.id.redeem);
        View view2131230803 = internalSource2131230803;
        if (view2131230803 != null) {
            view2131230803 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(android.view.View arg0) {
                    onCancelClick();
                }

            }
            );
        }
        View view2131230989 = internalSource2131230989;
        if (view2131230989 != null) {
            view2131230989 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(android.view.View arg0) {
                    onRedeemLaterClick();
                }

            }
            );
        }
        View view2131230988 = internalSource2131230988;
        if (view2131230988 != null) {
            view2131230988 .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(android.view.View arg0) {
                    onRedeemClick();
                }

            }
            );
        }
        // Runs last, after toolbar has been assigned at the top of this method.
        setupToolbar();
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so asking for the wrong view type fails at the caller's
        // assignment rather than here.
        return ((T)findViewById(id));
    }

}
