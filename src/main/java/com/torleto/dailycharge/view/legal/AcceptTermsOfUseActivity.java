/*
 * Shows the terms of use in a web view and keeps the user on the screen until they accept. The
 * presenter comes from the application's legal component, pages arrive through showWebPage, and a
 * back press does nothing. The action button, wired in AcceptTermsOfUseActivity_, sets RESULT_OK
 * and closes the screen.
 */
package com.torleto.dailycharge.view.legal;

import android.app.Activity;
import android.widget.Button;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.BaseWebViewPresenter;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.legal.AcceptTermsOfUsePresenter;
import com.torleto.dailycharge.view.webview.BaseWebView;
import com.torleto.dailycharge.view.webview.BaseWebViewActivity;

public class AcceptTermsOfUseActivity extends BaseWebViewActivity implements BaseWebView {

    protected Button actionButton;

    /**
     * Null until the presenter binder calls bind; getWebViewPresenter and getCelebrationPresenter
     * both return this field.
     */
    AcceptTermsOfUsePresenter presenter;

    /**
     * Goes through AcceptTermsOfUseActivity_ so that views and the button click get set up; the
     * caller receives code in onActivityResult.
     */
    public static void startForResult(Activity activity, int code) {
        AcceptTermsOfUseActivity_.intentBuilder(activity).startForResult(code);
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.accept_terms_of_use_analytics_title);
    }

    @Override
    protected boolean onScreenStarted() {
        return true;
    }

    @Override
    protected CelebrationPresenter getCelebrationPresenter() {
        return getWebViewPresenter();
    }

    protected AcceptTermsOfUsePresenter createPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().getLegalComponent().getAcceptTermsOfUsePresenter();
    }

    @Override
    protected BaseWebViewPresenter getWebViewPresenter() {
        return presenter;
    }

    // Bound to the action button by the generated subclass
    protected void acceptAndFinish() {
        // The result is set before finish so that the starting activity sees RESULT_OK for its
        // request code.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showWebPage(String link) {
        // webView is assigned only once AcceptTermsOfUseActivity_ inflates its layout, so it is
        // null before setContentView.
        webView.loadUrl(link);
    }

    @Override
    public void onBackPressed() {
        // disabling back button
    }

    @Override
    protected boolean isHomeUpEnabled() {
        return false;
    }
}
