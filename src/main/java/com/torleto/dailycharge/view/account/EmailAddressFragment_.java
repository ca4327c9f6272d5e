/*
 * Concrete subclass of EmailAddressFragment that inflates the layout and binds its views. onCreate
 * registers the fragment with a private notifier, and onCreateView inflates the layout unless the
 * parent returned a view. onViewCreated fires the notifier, so onViewChanged binds the fields,
 * wires the next button to onNextClicked and the email watcher to updateNextButton, and sets the
 * title. onDestroyView drops every view reference, and FragmentBuilder creates instances with
 * their arguments.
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

public final class EmailAddressFragment_ extends EmailAddressFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private View fragmentView;
    private final org.androidannotations.api.view.OnViewChangedNotifier viewBinderHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * The bundle is not used here; only the listener registration happens.
     */
    private void injectBindings(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is put back after super.onCreate, so the registration affects only
        // this fragment's notifier.
        org.androidannotations.api.view.OnViewChangedNotifier previousViewStateManager = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinderHelper);
        injectBindings(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewStateManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated only when the parent produced no view.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_email_address, container, false);
        }
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to wait until the view exists, because internalFindViewById searches
        // fragmentView.
        viewBinderHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        emailInput = (TextInputLayout) finder.internalFindViewById(R.id.email_input);
        email = (EditText) finder.internalFindViewById(R.id.email);
        next = (Button) finder.internalFindViewById(R.id.next);
        if (next != null) {
            next.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EmailAddressFragment_.this.onNextClicked();
                        }
                    });
        }
        {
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

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                // Runs on every edit, so next follows whether the field is empty;
                                // setting the text from code has the same effect.
                                EmailAddressFragment_.this.updateNextButton();
                            }
                        });
            }
        }
        // Called after binding, so the title is set each time a new view is created.
        setupTitle();
    }

    public static EmailAddressFragment_.FragmentBuilder builder() {
        return new EmailAddressFragment_.FragmentBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, which the null checks in
        // onViewChanged depend on.
        return (fragmentView == null) ? null : (T) fragmentView.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the references lets the destroyed view hierarchy be released; they are bound
        // again in the next onViewChanged.
        fragmentView = null;
        emailInput = null;
        email = null;
        next = null;
    }

    public static class FragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<EmailAddressFragment_.FragmentBuilder, EmailAddressFragment> {

        public EmailAddressFragment build() {
            EmailAddressFragment_ fragment = new EmailAddressFragment_();
            // args comes from the base builder, so any arguments added through it reach the new
            // fragment.
            fragment.setArguments(args);
            return fragment;
        }
    }
}
