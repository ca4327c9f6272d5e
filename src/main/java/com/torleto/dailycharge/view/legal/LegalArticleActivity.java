/*
 * Shows a privacy policy or terms page in a web view, chosen by the LegalArticleType that start
 * puts in the intent. createPresenter hands that type to the presenter through setView, and the
 * presenter answers through showTitle and showWebPage. The window title set by showTitle is also
 * what getScreenTitle reports and what onStart tracks.
 */
package com.torleto.dailycharge.view.legal;

import android.app.Activity;
import android.text.TextUtils;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.BaseWebViewPresenter;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.legal.LegalArticlePresenter;
import com.torleto.dailycharge.view.webview.BaseWebViewActivity;

public class LegalArticleActivity extends BaseWebViewActivity implements LegalArticleView {
    protected LegalArticleType legalArticleType;

    LegalArticlePresenter presenter;

    /**
     * The type travels as a serializable extra and is read back by LegalArticleActivity_ before
     * the superclass onCreate runs.
     */
    public static void start(Activity activity, LegalArticleType type) {
        LegalArticleActivity_.intentBuilder(activity).legalArticleType(type).start();
    }

    @Override
    protected String getScreenTitle() {
        // String.valueOf turns a null title into the text "null".
        return String.valueOf(getTitle());
    }

    @Override
    protected CelebrationPresenter getCelebrationPresenter() {
        return getWebViewPresenter();
    }

    /**
     * If the intent carried no type, setView receives null here.
     */
    protected LegalArticlePresenter createPresenter() {
        LegalArticlePresenter presenter = DailyChargeApplication.getInstance().getAppComponent().getLegalComponent().getLegalArticlePresenter();
        presenter.setView(legalArticleType);
        return presenter;
    }

    @Override
    protected BaseWebViewPresenter getWebViewPresenter() {
        return presenter;
    }

    @Override
    public void showTitle(LegalArticleType type) {
        // For ACCEPT_TERMS or null the title is left unchanged, but trackCurrentTitle still runs.
        int title = 0;
        if (type == LegalArticleType.PRIVACY_POLICY) {
            title = R.string.privacy_policy_activity_title;
            this.setTitle(getString(title));
        } else if (type == LegalArticleType.TERMS) {
            title = R.string.terms_of_use_activity_title;
            this.setTitle(getString(title));
        }
        trackCurrentTitle();
    }

    @Override
    public void showWebPage(String link) {
        // webView is null until LegalArticleActivity_ inflates the layout.
        webView.loadUrl(link);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Skips trackCurrentTitle while the title is null or empty.
        if (!TextUtils.isEmpty(getTitle())) {
            trackCurrentTitle();
        }
    }

    @Override
    protected Integer getMenuResId() {
        return null;
    }
}
