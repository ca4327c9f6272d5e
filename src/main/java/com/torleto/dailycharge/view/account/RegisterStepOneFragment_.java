/*
 * Wires the first registration screen's layout to the fields and actions of
 * RegisterStepOneFragment. During onCreate the fragment makes its own notifier current and
 * registers itself on it. Once the view exists, onViewCreated fires that notifier, and
 * onViewChanged then looks up every widget by id. It attaches click handlers for next, terms of
 * use and privacy policy, plus text watchers that call updateSubmitState whenever one of the five
 * input fields changes. rootView is the shared state: every lookup goes through it, and lookups
 * return null once onDestroyView has cleared it. Instances come from builder(), whose build()
 * creates this subclass so these hooks run.
 */
package com.torleto.dailycharge.view.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torleto.dailycharge.R;
import com.google.android.material.textfield.TextInputLayout;

public final class RegisterStepOneFragment_ extends RegisterStepOneFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Root of the current view hierarchy and the only place internalFindViewById searches. It is
     * set in onCreateView and cleared in onDestroyView.
     */
    private View rootView;
    /**
     * Holds the listeners registered during onCreate and notifies them once the view is created.
     * Each fragment instance owns its own notifier.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier viewHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Works only while viewHelper is the current notifier, because the static register call adds
     * this fragment to whichever notifier is current. onCreate arranges that before calling this
     * method.
     */
    private void injectAnnotations(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    /**
     * Fragments for this screen should come from here, since build() returns this subclass. A
     * plain RegisterStepOneFragment would never have its views looked up or its listeners
     * attached.
     */
    public static RegisterStepOneFragmentBuilder builder() {
        return new RegisterStepOneFragmentBuilder();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the parent class wins. Only when the parent returns null is
        // fragment_register_step_one inflated, with attachToRoot false because the fragment
        // manager attaches the view itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_register_step_one, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged with this fragment as the lookup source. It must come after
        // onCreateView has set rootView, or every lookup would return null.
        viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Fields are assigned before the listeners below are attached, so submitForm and
        // updateSubmitState can already read them. An id missing from the layout leaves its field
        // null.
        submitButton = (Button) hasViews.internalFindViewById(R.id.next);
        emailEditText = (EditText) hasViews.internalFindViewById(R.id.email);
        emailInput = (TextInputLayout) hasViews.internalFindViewById(R.id.email_input);
        emailConfirmEditText = (EditText) hasViews.internalFindViewById(R.id.email_confirm);
        emailConfirmInput = (TextInputLayout) hasViews.internalFindViewById(R.id.email_confirm_input);
        zipCodeEditText = (EditText) hasViews.internalFindViewById(R.id.zip_code);
        zipCodeInput = (TextInputLayout) hasViews.internalFindViewById(R.id.zip_code_input);
        passwordEditText = (EditText) hasViews.internalFindViewById(R.id.password);
        passwordInput = (TextInputLayout) hasViews.internalFindViewById(R.id.password_input);
        passwordConfirmEditText = (EditText) hasViews.internalFindViewById(R.id.password_confirm);
        passwordConfirmInput = (TextInputLayout) hasViews.internalFindViewById(R.id.password_confirm_input);
        // These two views are only needed for their click handlers, so they stay in locals rather
        // than fields.
        final View terms_of_use = hasViews.internalFindViewById(R.id.terms_of_use);
        final View privacy_policy = hasViews.internalFindViewById(R.id.privacy_policy);
        // Each handler is attached only if its view was found, so a layout without one of these
        // ids skips that handler instead of failing.
        if (submitButton != null) {
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view_) {
                    RegisterStepOneFragment_.this.submitForm();
                }
            });
        }
        if (terms_of_use != null) {
            terms_of_use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RegisterStepOneFragment_.this.openTermsOfUse();
                }
            });
        }
        if (privacy_policy != null) {
            privacy_policy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RegisterStepOneFragment_.this.openPrivacyPolicy();
                }
            });
        }
        // Looked up again as a plain TextView for the watcher; it is the same widget as
        // emailEditText. onTextChanged fires on every edit, such as each typed character or pasted
        // block, so the submit state is rechecked after each change to this field.
        final TextView email = (TextView) hasViews.internalFindViewById(R.id.email);
        if (email != null) {
            email.addTextChangedListener(new TextWatcher() {

                // Only onTextChanged acts. The before and after callbacks are required by
                // TextWatcher and are left empty.
                @Override
                public void afterTextChanged(Editable editable) {

                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    RegisterStepOneFragment_.this.updateSubmitState(email);
                }
            });
        }
        final TextView email_confirm = (TextView) hasViews.internalFindViewById(R.id.email_confirm);
        if (email_confirm != null) {
            email_confirm.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable editable) {

                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    RegisterStepOneFragment_.this.updateSubmitState(email_confirm);
                }
            });
        }
        final TextView zip_code = (TextView) hasViews.internalFindViewById(R.id.zip_code);
        if (zip_code != null) {
            zip_code.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable editable) {

                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    RegisterStepOneFragment_.this.updateSubmitState(zip_code);
                }
            });
        }
        final TextView password = (TextView) hasViews.internalFindViewById(R.id.password);
        if (password != null) {
            password.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable editable) {

                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    RegisterStepOneFragment_.this.updateSubmitState(password);
                }
            });
        }
        // The same pattern is used for all five inputs, so every field's edits funnel into
        // updateSubmitState with the changed view passed in.
        final TextView password_confirm = (TextView) hasViews.internalFindViewById(R.id.password_confirm);
        if (password_confirm != null) {
            password_confirm.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable editable) {

                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    RegisterStepOneFragment_.this.updateSubmitState(password_confirm);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this fragment's notifier current while it registers itself, then restore the previous one
        org.androidannotations.api.view.OnViewChangedNotifier previousState = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewHelper);
        injectAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The current notifier is static and shared. Putting the previous one back keeps a later
        // fragment's registration from landing on this fragment's viewHelper.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousState);
    }

    @Override
    public <T extends View> T internalFindViewById(int r) {
        // Returns null before onCreateView and after onDestroyView, which is why every lookup in
        // onViewChanged is null-checked.
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(r);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these after super.onDestroyView drops every reference to the destroyed widgets,
        // so a fragment that outlives its view does not keep the old hierarchy alive. The next
        // onViewChanged fills them again.
        rootView = null;
        submitButton = null;
        emailEditText = null;
        emailInput = null;
        emailConfirmEditText = null;
        emailConfirmInput = null;
        zipCodeEditText = null;
        zipCodeInput = null;
        passwordEditText = null;
        passwordInput = null;
        passwordConfirmEditText = null;
        passwordConfirmInput = null;
    }

    /**
     * Collects arguments in the args bundle inherited from FragmentBuilder. build() hands that
     * bundle to the new fragment, so the arguments survive when the system recreates it. This
     * screen defines no argument setters.
     */
    public static class RegisterStepOneFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<RegisterStepOneFragmentBuilder, RegisterStepOneFragment> {

        public RegisterStepOneFragment build() {
            RegisterStepOneFragment_ fragment_ = new RegisterStepOneFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
