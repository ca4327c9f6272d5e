/*
 * Subclass of AuthorizationFragment that supplies its layout, wires the four buttons to the
 * parent's handlers, and builds instances carrying arguments. In onCreate it registers itself with
 * its own OnViewChangedNotifier. When onViewCreated fires, that notifier calls onViewChanged,
 * which looks up each button through internalFindViewById and sets a click listener. rootView,
 * kept from onCreateView until onDestroyView, is the tree those lookups search.
 */
package com.torleto.dailycharge.view.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torleto.dailycharge.R;

public final class AuthorizationFragment_
        extends AuthorizationFragment
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Holds the listeners registered during onCreate; only this fragment registers, so
     * notifyViewChanged reaches just its own onViewChanged.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier viewHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    private View rootView;

    public AuthorizationFragment_() {
    }

    private void bindInjections(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes viewHelper the current notifier, so the static register call in
        // bindInjections adds this fragment to it. The previous notifier is put back afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousViewHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewHelper);
        bindInjections(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // A null from super means the base class gave no view, so the fragment_authorization
        // layout is inflated without attaching it to container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_authorization, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, with rootView already set by onCreateView, so the lookups in
        // onViewChanged can find the buttons.
        viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        View view_sign_in = hasViews.internalFindViewById(R.id.sign_in);
        View view_register = hasViews.internalFindViewById(R.id.register);
        View view_terms_of_use = hasViews.internalFindViewById(R.id.terms_of_use);
        View view_privacy_policy = hasViews.internalFindViewById(R.id.privacy_policy);

        // A lookup is null when the layout lacks that id or rootView is gone; such a button simply
        // gets no listener.
        if (view_sign_in != null) {
            view_sign_in.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openLogin();
                }
            });
        }
        if (view_register != null) {
            view_register.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openRegistration();
                }
            });
        }
        if (view_terms_of_use != null) {
            view_terms_of_use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openTermsOfUse();
                }
            });
        }
        if (view_privacy_policy != null) {
            view_privacy_policy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPrivacyPolicy();
                }
            });
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = rootView;
        // Returns null once onDestroyView has cleared rootView.
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the old view tree go while the fragment itself stays alive,
        // for example on the back stack.
        rootView = null;
    }

    public static AuthorizationFragmentBuilder builder() {
        return new AuthorizationFragmentBuilder();
    }

    public static class AuthorizationFragmentBuilder
            extends org.androidannotations.api.builder.FragmentBuilder<AuthorizationFragmentBuilder, AuthorizationFragment> {

        public AuthorizationFragment build() {
            AuthorizationFragment_ fragment_ = new AuthorizationFragment_();
            // args is the Bundle held by FragmentBuilder; it is attached before the fragment is
            // returned.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
