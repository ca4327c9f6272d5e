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

/**
 * Generated subclass that inflates the layout, binds views and listeners, and releases view
 * references for EmailAddressFragment.
 */
public final class EmailAddressFragment_ extends EmailAddressFragment implements org.a.a.b.a_2, org.a.a.b.b_2 {

    private View fragmentView;
    private final org.a.a.b.c_2 viewBinderHelper = new org.a.a.b.c_2();

    private void injectBindings(Bundle savedInstanceState) {
        org.a.a.b.c_2.a((org.a.a.b.b_2) this);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        org.a.a.b.c_2 previousViewStateManager = org.a.a.b.c_2.a(viewBinderHelper);
        injectBindings(savedInstanceState);
        super.b(savedInstanceState);
        org.a.a.b.c_2.a(previousViewStateManager);
    }

    /**
     * Keeps a view returned by super. Otherwise it inflates fragment_email_address without
     * attaching it to container.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = super.a(inflater, container, savedInstanceState);
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_email_address, container, false);
        }
        return fragmentView;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        viewBinderHelper.a((org.a.a.b.a_2) this);
    }

    /**
     * Assigns the fields, wires Next to onNextClicked and text changes to updateNextButton, then
     * sets the title. Views that are not found get no listener.
     */
    @Override
    public void a(org.a.a.b.a_2 finder) {
        emailInput = (TextInputLayout) finder.d(R.id.email_input);
        email = (EditText) finder.d(R.id.email);
        next = (Button) finder.d(R.id.next);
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
            TextView view = (TextView) finder.d(R.id.email);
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
                                EmailAddressFragment_.this.updateNextButton();
                            }
                        });
            }
        }
        setupTitle();
    }

    public static EmailAddressFragment_.FragmentBuilder builder() {
        return new EmailAddressFragment_.FragmentBuilder();
    }

    /**
     * Returns null rather than throwing while fragmentView is unset, both before inflation and
     * after i().
     */
    @Override
    public <T extends View> T d(int id) {
        return (fragmentView == null) ? null : (T) fragmentView.findViewById(id);
    }

    /**
     * Drops every view reference after super.i(), so none of them outlive the view they came from.
     */
    @Override
    public void i() {
        super.i();
        fragmentView = null;
        emailInput = null;
        email = null;
        next = null;
    }

    public static class FragmentBuilder extends org.a.a.a.c_2<EmailAddressFragment_.FragmentBuilder, EmailAddressFragment> {

        /**
         * Always returns an EmailAddressFragment_, so the bindings above are present.
         */
        public EmailAddressFragment a() {
            EmailAddressFragment_ fragment = new EmailAddressFragment_();
            fragment.g(a);
            return fragment;
        }
    }
}
