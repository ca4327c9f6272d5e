/*
 * Connects RegisterStepTwoFragment to its layout and arguments. onCreate makes this fragment's
 * notifier current, registers the fragment on it, and copies the email, password and zip code
 * arguments into the parent's fields. After the view exists, onViewCreated fires the notifier.
 * onViewChanged then looks up the button and list, wires the button to onRegisterClick and finally
 * calls afterViews. The nested builder writes the arguments under the same keys restoreArguments
 * reads.
 */
package com.torleto.dailycharge.view.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;

public final class RegisterStepTwoFragment_ extends RegisterStepTwoFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private View rootView;
    private final org.androidannotations.api.view.OnViewChangedNotifier viewHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void injectAnnotations(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Runs in onCreate, before the view exists, so the values are in place before any click
        // can send them.
        restoreArguments();
    }

    public static RegisterStepTwoFragmentBuilder builder() {
        return new RegisterStepTwoFragmentBuilder();
    }

    /**
     * Keys must match the builder's putString keys exactly. A missing key leaves its field
     * unchanged, which is null on a fresh instance. With no arguments bundle at all, nothing is
     * set.
     */
    private void restoreArguments() {
        Bundle args = getArguments();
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
        // The fragment_register_step_two layout is inflated only when the parent returns no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_register_step_two, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        registerButton = (Button) hasViews.internalFindViewById(R.id.register);
        recyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recycler_view);
        if (registerButton != null) {
            registerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RegisterStepTwoFragment_.this.onRegisterClick();
                }
            });
        }
        // Must come last, because afterViews uses recyclerView, which is assigned only above.
        afterViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this fragment's notifier current while it registers itself, then restore the previous one
        org.androidannotations.api.view.OnViewChangedNotifier previousState = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewHelper);
        injectAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the shared static notifier so a later fragment's registration does not land on
        // this one's viewHelper.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousState);
    }

    @Override
    public <T extends View> T internalFindViewById(int r) {
        // Null before onCreateView and after onDestroyView; the lookups above are null-checked for
        // that reason.
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(r);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to the destroyed widgets. The next onViewChanged fills them again.
        rootView = null;
        registerButton = null;
        recyclerView = null;
    }

    public static class RegisterStepTwoFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<RegisterStepTwoFragmentBuilder, RegisterStepTwoFragment> {

        /**
         * Creates this subclass, not the parent, so the onCreate and onViewChanged above run for
         * the new fragment.
         */
        public RegisterStepTwoFragment build() {
            RegisterStepTwoFragment_ fragment_ = new RegisterStepTwoFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Each setter returns the builder for chaining. Calling one twice keeps the later value,
         * since putString overwrites the key.
         */
        public RegisterStepTwoFragmentBuilder withEmail(String email) {
            args.putString("email", email);
            return this;
        }

        public RegisterStepTwoFragmentBuilder withPassword(String password) {
            args.putString("password", password);
            return this;
        }

        public RegisterStepTwoFragmentBuilder withZipCode(String zipCode) {
            args.putString("zipCode", zipCode);
            return this;
        }
    }
}
