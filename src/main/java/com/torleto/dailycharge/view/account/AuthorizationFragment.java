/*
 * Shows the entry screen for signed-out users, which offers login, registration and the two legal
 * articles. Each handler opens the matching activity and then reports the action through
 * trackTitleEvent.
 */
package com.torleto.dailycharge.view.account;

import android.content.Context;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.BaseActivity;
import com.torleto.dailycharge.view.BaseFragment;
import com.torleto.dailycharge.view.legal.LegalArticleActivity;
import com.torleto.dailycharge.view.legal.LegalArticleType;

public class AuthorizationFragment extends BaseFragment {

    public static final String className = AuthorizationFragment.class.getName();

    /**
     * The instance comes from the AuthorizationFragment_ builder, so it is that subclass, which
     * inflates the layout and binds the click handlers.
     */
    public static AuthorizationFragment newInstance() {
        return AuthorizationFragment_.builder().build();
    }

    @Override
    public void onAttach(Context context) {
        // The check runs before super.onAttach, so a wrong host fails at once; openLogin relies on
        // it when it casts getActivity() to BaseActivity.
        if (!(context instanceof BaseActivity)) {
            throw new ClassCastException(context.getClass().getName() + " must extend BaseActivity");
        }
        super.onAttach(context);
    }

    // Click handlers, bound to the layout's views in AuthorizationFragment_
    protected void openLogin() {
        LoginActivity.start((BaseActivity) getActivity(), LoginActivity.Destination.OTHER);
        trackTitleEvent(getString(R.string.authorization_log_in_action));
    }

    protected void openRegistration() {
        RegistrationActivity.start(getActivity());
        trackTitleEvent(getString(R.string.authorization_register_action));
    }

    protected void openTermsOfUse() {
        LegalArticleActivity.start(getActivity(), LegalArticleType.TERMS);
        // The label is the analytics_action_tap string formatted with the article title, so one
        // template serves both legal links.
        trackTitleEvent(getString(R.string.analytics_action_tap, new Object[]{getString(R.string.terms_of_use_activity_title)}));
    }

    protected void openPrivacyPolicy() {
        LegalArticleActivity.start(getActivity(), LegalArticleType.PRIVACY_POLICY);
        trackTitleEvent(getString(R.string.analytics_action_tap, new Object[]{getString(R.string.privacy_policy_activity_title)}));
    }
}
