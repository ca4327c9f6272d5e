/*
 * Concrete subclass of EditAccountActivity that handles view binding, menus, saved state and
 * launching for the screen. During onCreate it installs its own OnViewChangedNotifier, registers
 * itself with it and restores wasConnected. setContentView then fires that notifier, and
 * onViewChanged finds the views, attaches text watchers that call clearErrorOnInput, and sets up
 * the toolbar. onCreateOptionsMenu stores the save item that the parent enables and disables,
 * onOptionsItemSelected routes menu and home taps, and IntentBuilder starts the screen from a
 * fragment, an activity or another context.
 */
package com.torleto.dailycharge.view.account;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.torleto.dailycharge.R;
import com.google.android.material.textfield.TextInputLayout;

import org.androidannotations.api.builder.PostActivityStarter;

public final class EditAccountActivity_ extends EditAccountActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Holds the listener registered during onCreate; each setContentView overload notifies it so
     * that onViewChanged binds the newly set views.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier viewStateManager = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Must run while viewStateManager is the current notifier, because the static
     * registerOnViewChangedListener adds the listener to whichever notifier is current.
     */
    private void injectBindings(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        restoreState(savedInstanceState);
    }

    public static EditAccountActivity_.IntentBuilder builder(Context context) {
        return new EditAccountActivity_.IntentBuilder(context);
    }

    /**
     * A null bundle means a fresh start, so wasConnected keeps the value it already has.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // wasConnected is stored under the key "wasConnected"; onSaveInstanceState must write
        // that same key.
        wasConnected = savedInstanceState.getBoolean("wasConnected");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap, registration and restore wrap super.onCreate so that this activity's listener
        // lands in its own notifier. The notifier that was installed before is put back
        // afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousViewStateManager = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewStateManager);
        injectBindings(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewStateManager);
        // The layout is set after the previous notifier is restored and still triggers binding,
        // because the overrides below notify viewStateManager directly.
        setContentView(R.layout.activity_edit_account);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Each lookup goes through internalFindViewById, so an id missing from the layout leaves
        // its field null.
        emailInput = (TextInputLayout) finder.internalFindViewById(R.id.email_input);
        zipCodeInput = (TextInputLayout) finder.internalFindViewById(R.id.zip_code_input);
        email = (EditText) finder.internalFindViewById(R.id.email);
        zipCode = (EditText) finder.internalFindViewById(R.id.zip_code);
        toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
        {
            // The same EditText is looked up again for the watcher, and the null check skips the
            // listener if the layout lacks the id.
            TextView view = (TextView) finder.internalFindViewById(R.id.email);
            if (view != null) {
                view.addTextChangedListener(
                        new TextWatcher() {
                            @Override
                            public void afterTextChanged(Editable editable) {
                            }

                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                            }

                            // Fires on every change, including setText calls from showAccountInfo
                            // or the dismiss callbacks.
                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                clearErrorOnInput(view);
                            }
                        });
            }
        }
        {
            TextView view = (TextView) finder.internalFindViewById(R.id.zip_code);
            if (view != null) {
                view.addTextChangedListener(
                        new TextWatcher() {
                            @Override
                            public void afterTextChanged(Editable editable) {
                            }

                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                clearErrorOnInput(view);
                            }
                        });
            }
        }
        // Called last, after toolbar has been assigned above.
        setupToolbar();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's target type must match the actual view class, or a
        // ClassCastException appears where the result is assigned.
        return (T) findViewById(id);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written after super, next to the base state; restoreState reads the same key on the next
        // onCreate.
        super.onSaveInstanceState(outState);
        outState.putBoolean("wasConnected", wasConnected);
    }

    /**
     * Save goes to onSaveSelected() and home to navigateBack(). Every listed item reports
     * handled; anything else is left to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_settings: {
                openSettings();
                break;
            }
            case R.id.action_privacy_policy: {
                openPrivacyPolicy();
                break;
            }
            case R.id.action_terms_of_use: {
                openTermsOfUse();
                break;
            }
            case android.R.id.home: {
                navigateBack();
                break;
            }
            case R.id.action_save: {
                onSaveSelected();
                break;
            }
            // Any unlisted id falls back to super, and its result is returned.
            default: {
                handled = super.onOptionsItemSelected(item);
                break;
            }
        }
        return handled;
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Each overload notifies after the content is set, so onViewChanged always searches the
        // new view hierarchy.
        viewStateManager.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewStateManager.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewStateManager.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_account, menu);
        // Stored before super is called so the parent's save logic can reach it; it stays null
        // until the menu is first created.
        saveMenuItem = menu.findItem(R.id.action_save);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Builds the Intent for EditAccountActivity_; when a fragment field is set, it decides which
     * component receives the result.
     */
    public static class IntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<EditAccountActivity_.IntentBuilder> {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, EditAccountActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Priority goes to the support fragment, then the platform fragment, then an Activity
            // context. Any other context can only start the screen without a result, so
            // requestCode is dropped there.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            // Returned so post-start calls can be chained on the same context.
            return new PostActivityStarter(context);
        }
    }
}
