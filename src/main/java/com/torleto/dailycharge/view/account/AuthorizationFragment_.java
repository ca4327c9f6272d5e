package com.torleto.dailycharge.view.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torleto.dailycharge.R;

/**
 * Generated subclass that inflates fragment_authorization and wires the four click handlers.
 */
public final class AuthorizationFragment_
        extends AuthorizationFragment
        implements org.a.a.b.a_2, org.a.a.b.b_2 {

    private final org.a.a.b.c_2 viewHelper = new org.a.a.b.c_2();
    private View rootView;

    public AuthorizationFragment_() {
    }

    private void bindInjections(Bundle savedInstanceState) {
        org.a.a.b.c_2.a((org.a.a.b.b_2) this);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // The value returned when viewHelper is installed is passed back after super.b. This
        // brackets bindInjections and the base creation step.
        org.a.a.b.c_2 previousViewHelper = org.a.a.b.c_2.a(viewHelper);
        bindInjections(savedInstanceState);
        super.b(savedInstanceState);
        org.a.a.b.c_2.a(previousViewHelper);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = super.a(inflater, container, savedInstanceState);
        // If the base class supplies no view, the fallback layout is inflated with attachToRoot
        // false, so the container is not modified here.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_authorization, container, false);
        }
        return rootView;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        viewHelper.a((org.a.a.b.a_2) this);
    }

    @Override
    public void a(org.a.a.b.a_2 hasViews) {
        View view_sign_in = hasViews.d(R.id.sign_in);
        View view_register = hasViews.d(R.id.register);
        View view_terms_of_use = hasViews.d(R.id.terms_of_use);
        View view_privacy_policy = hasViews.d(R.id.privacy_policy);

        // Each listener is set only when its id is found. A layout without one of these ids simply
        // leaves that action unbound.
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
    public <T extends View> T d(int id) {
        View view = rootView;
        // Returns null before the view is created and after i() clears rootView.
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void i() {
        super.i();
        // Cleared after super.i(), so lookups made during the base teardown still find views.
        rootView = null;
    }

    public static AuthorizationFragmentBuilder builder() {
        return new AuthorizationFragmentBuilder();
    }

    public static class AuthorizationFragmentBuilder
            extends org.a.a.a.c_2<AuthorizationFragmentBuilder, AuthorizationFragment> {

        public AuthorizationFragment a() {
            AuthorizationFragment_ fragment_ = new AuthorizationFragment_();
            fragment_.g(a);
            return fragment_;
        }
    }
}
