/*
 * Web-view screen for one support topic. The presenter is built from the topic and injected from
 * the application component, then tells the screen which page to load and which title to show. The
 * one presenter serves as both web-view and celebration presenter. The screen also switches to the
 * error view when offline, limits which links count as internal, and uses web history for back
 * navigation.
 */
package com.torleto.dailycharge.view.support;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.presenter.BaseWebViewPresenter;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.support.SupportArticlePresenter;
import com.torleto.dailycharge.view.webview.BaseWebViewActivity;

public class SupportArticleActivity
        extends BaseWebViewActivity
        implements SupportArticleView {

    /**
     * Set from the launch extras before the presenter is created, and passed straight to the
     * presenter.
     */
    protected SupportTopic supportArticleType;

    protected String fileName;

    SupportArticlePresenter presenter;

    protected SupportArticlePresenter createPresenter() {
        SupportArticlePresenter artPresenter = new SupportArticlePresenter(supportArticleType);
        // Fields are injected into the already constructed presenter, so it is fully set up before
        // it is returned.
        DailyChargeApplication.getInstance().getAppComponent().supportArticleComponent().inject(artPresenter);
        return artPresenter;
    }

    @Override
    protected String getScreenTitle() {
        return String.valueOf(getTitle());
    }

    @Override
    protected BaseWebViewPresenter getWebViewPresenter() {
        return presenter;
    }

    @Override
    protected CelebrationPresenter getCelebrationPresenter() {
        return getWebViewPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Skips tracking while no title is set; showTitle tracks once it assigns one.
        if (!TextUtils.isEmpty(getTitle())) {
            trackCurrentTitle();
        }
    }

    public static void start(Activity activity, SupportTopic articleType) {
        SupportArticleActivity_.createBuilder(activity).setArticleType(articleType).start();
    }

    @Override
    protected void onWebError() {
        super.onWebError();
        // The web view is swapped for the error container only when offline; other web errors
        // leave the page visible.
        if (!isNetworkConnected(this)) {
            webView.setVisibility(View.GONE);
            webContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean isInternalLink(String url) {
         // One external address, matched case-insensitively with or without a trailing slash,
         // counts as external. Everything else, including null, counts as internal.
         return url == null ||
                 !url.equalsIgnoreCase("https://www.copay-program.example/copay-coupon-card/") &&
                         !url.equalsIgnoreCase("https://www.copay-program.example/copay-coupon-card");
    }

    //// SupportArticleView
    @Override
    public void showWebPage(String path) {
        webView.loadUrl(path);
    }

    @Override
    public void showTitle(int titleId) {
        setTitle(titleId);
        trackCurrentTitle();
    }

    @Override
    public void onBackPressed() {
        // Web history is used only while online; offline, or with no history left, back closes the
        // screen.
        if (webView.canGoBack() && isNetworkConnected(this)) {
            webView.goBack();
        } else {
            finish();
        }
    }

}
