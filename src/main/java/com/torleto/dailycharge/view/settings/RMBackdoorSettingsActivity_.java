/*
 * Subclass that start launches; it binds the RMBackdoor settings screen's views, listeners and
 * lifecycle state. onCreate makes its own notifier the current scope, registers itself and
 * restores wasConnected. It then runs the base onCreate, puts back the previous scope and sets the
 * layout, which leads through the setContentView overrides to onViewChanged. That method assigns
 * the parent's view fields, attaches click handlers to the four counter buttons and change
 * listeners to the five switches, then sets up the toolbar. Until that first bind, the view fields
 * are null and no handler is attached.
 */
package com.torleto.dailycharge.view.settings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RMBackdoorSettingsActivity_ extends RMBackdoorSettingsActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Owned by this instance; only listeners registered while it is the current scope are notified
     * by it.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous static scope is kept so it can be put back once the base onCreate has run.
        OnViewChangedNotifier previousSelectedScope = OnViewChangedNotifier.replaceNotifier(injector);
        // Registration must come while injector is current, or onViewChanged would never be called
        // for this activity.
        injectAndRestore(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousSelectedScope);
        // setContentView comes after the scope is restored; its override calls onViewChanged, so
        // the fields below are set only from here on.
        setContentView(R.layout.activity_rm_backdoor_settings);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies, so the fields are rebound whenever the content view is replaced.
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
        // Lets the notifier look up views by id through this activity.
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
        // The same key is read back by restoreState after recreation.
        outState.putBoolean("wasConnected", wasConnected);
    }

    public static RMBackdoorIntentBuilder intentBuilder(Context context) {
        return new RMBackdoorIntentBuilder(context);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Assigns fields declared in the parent or in BaseActivity; a missing id leaves the field
        // null.
        toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
        showAllContentSwitch = (SwitchCompat) finder.internalFindViewById(R.id.show_all_content_learn_switch);
        loginDaysSwitch = (SwitchCompat) finder.internalFindViewById(R.id.login_days_switch);
        loginDaysPanel = finder.internalFindViewById(R.id.login_days_panel);
        loginDaysCountText = (TextView) finder.internalFindViewById(R.id.login_days_count);
        loginDaysInRowSwitch = (SwitchCompat) finder.internalFindViewById(R.id.login_days_in_row_switch);
        loginDaysInRowPanel = finder.internalFindViewById(R.id.login_days_in_row_panel);
        loginDaysInRowCountText = (TextView) finder.internalFindViewById(R.id.login_days_in_row_count);
        showForceUpdateSwitch = (SwitchCompat) finder.internalFindViewById(R.id.show_force_update);
        // The switch fields are assigned before listeners are attached below, so the null checks
        // see the looked-up views.
        showForceWhatsNewSwitch = (SwitchCompat) finder.internalFindViewById(R.id.show_force_whats_new);
        // These four button views are kept only as locals, because they are used just to attach
        // click handlers.
        View view_increase_login_days = finder.internalFindViewById(R.id.increase_login_days);
        View view_decrease_login_days = finder.internalFindViewById(R.id.decrease_login_days);
        View view_increase_login_days_in_row = finder.internalFindViewById(R.id.increase_login_days_in_row);
        View view_decrease_login_days_in_row = finder.internalFindViewById(R.id.decrease_login_days_in_row);
        // The click targets map as follows: increase login days calls onIncreaseLoginDaysClick, decrease
        // calls onDecreaseLoginDaysClick, increase in-row calls onIncreaseLoginDaysInRowClick, and
        // decrease in-row calls onDecreaseLoginDaysInRowClick.
        if (view_increase_login_days != null) {
            // A new listener is attached on each bind, replacing any earlier one on the same view.
            view_increase_login_days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onIncreaseLoginDaysClick();
                }
            });
        }
        if (view_decrease_login_days != null) {
            view_decrease_login_days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onDecreaseLoginDaysClick();
                }
            });
        }
        if (view_increase_login_days_in_row != null) {
            view_increase_login_days_in_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onIncreaseLoginDaysInRowClick();
                }
            });
        }
        if (view_decrease_login_days_in_row != null) {
            view_decrease_login_days_in_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onDecreaseLoginDaysInRowClick();
                }
            });
        }
        // Each switch listener passes the new checked state to the matching handler in the parent
        // class. Because the listeners are attached here, setChecked calls from the presenter
        // after this point also reach the presenter.
        if (showAllContentSwitch != null) {
            showAllContentSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    onShowAllContentToggled(isChecked);
                }
            });
        }
        // This listener is what lets the in-row switch be unchecked and disabled when login days
        // is turned off.
        if (loginDaysSwitch != null) {
            loginDaysSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    onLoginDaysToggled(isChecked);
                }
            });
        }
        // Changing this switch from showFakeLoginDaysChecked or onLoginDaysToggled also lands
        // here.
        if (loginDaysInRowSwitch != null) {
            loginDaysInRowSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    onLoginDaysInRowToggled(isChecked);
                }
            });
        }
        // This switch's listener runs onForceUpdateToggled, which calls setTestMode on the
        // presenter.
        if (showForceUpdateSwitch != null) {
            showForceUpdateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    onForceUpdateToggled(isChecked);
                }
            });
        }
        // This switch's listener runs onForceWhatsNewToggled, which calls setNotificationsEnabled
        // on the presenter.
        if (showForceWhatsNewSwitch != null) {
            showForceWhatsNewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    onForceWhatsNewToggled(isChecked);
                }
            });
        }
        // Runs last because it relies on the toolbar field assigned at the top of this method.
        setupToolbar();
    }

    public static class RMBackdoorIntentBuilder extends ActivityIntentBuilder<RMBackdoorIntentBuilder> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public RMBackdoorIntentBuilder(Context context) {
            super(context, RMBackdoorSettingsActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Precedence is support fragment, then platform fragment, then an Activity context, so
            // the result goes back to whichever caller was set.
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

            // The returned starter wraps the same context the builder was created with.
            return new PostActivityStarter(context);
        }
    }
}
