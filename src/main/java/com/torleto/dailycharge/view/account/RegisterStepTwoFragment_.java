package com.torleto.dailycharge.view.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;

public final class RegisterStepTwoFragment_ extends RegisterStepTwoFragment implements org.a.a.b.a_2, org.a.a.b.b_2 {

    private View rootView;
    private final org.a.a.b.c_2 viewHelper = new org.a.a.b.c_2();

    private void injectAnnotations(Bundle savedInstanceState) {
        org.a.a.b.c_2.a((org.a.a.b.b_2) this);
        // Runs in onCreate before super.onCreate, so email, password and zipCode are already set
        // when the base fragment is created.
        restoreArguments();
    }

    public static RegisterStepTwoFragmentBuilder builder() {
        return new RegisterStepTwoFragmentBuilder();
    }

    private void restoreArguments() {
        Bundle args = getArguments();
        // A missing bundle or key leaves that field unchanged, which is null unless it was set
        // elsewhere.
        if (args != null) {
            if (args.containsKey("email")) {
                email = (String) args.getString("email");
            }
            if (args.containsKey("password")) {
                password = (String) args.getString("password");
            }
            if (args.containsKey("zipCode")) {
                zipCode = (String) args.getString("zipCode");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_register_step_two, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHelper.a((org.a.a.b.a_2) this);
    }

    @Override
    public void a(org.a.a.b.a_2 hasViews) {
        registerButton = (Button) hasViews.d(R.id.register);
        recyclerView = (RecyclerView) hasViews.d(R.id.recycler_view);
        if (registerButton != null) {
            registerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RegisterStepTwoFragment_.this.onRegisterClick();
                }
            });
        }
        // Must follow the lookups because afterViews uses recyclerView; if R.id.recycler_view is
        // absent, setAdapter throws NullPointerException.
        afterViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this fragment's notifier current while it registers itself, then restore the previous one
        org.a.a.b.c_2 previousState = org.a.a.b.c_2.a(viewHelper);
        injectAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c_2.a(previousState);
    }

    @Override
    public <T extends View> T d(int r) {
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(r);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        registerButton = null;
        // adapter is not cleared here; afterViews builds a new one each time views are bound.
        recyclerView = null;
    }

    public static class RegisterStepTwoFragmentBuilder extends org.a.a.a.c_2<RegisterStepTwoFragmentBuilder, RegisterStepTwoFragment> {

        public RegisterStepTwoFragment a() {
            RegisterStepTwoFragment_ fragment_ = new RegisterStepTwoFragment_();
            // The keys written by withEmail, withPassword and withZipCode must match those read in
            // restoreArguments; renaming one side silently loses the value.
            fragment_.setArguments(a);
            return fragment_;
        }

        public RegisterStepTwoFragmentBuilder withEmail(String email) {
            a.putString("email", email);
            return this;
        }

        public RegisterStepTwoFragmentBuilder withPassword(String password) {
            a.putString("password", password);
            return this;
        }

        public RegisterStepTwoFragmentBuilder withZipCode(String zipCode) {
            a.putString("zipCode", zipCode);
            return this;
        }
    }
}
