/*
 * Shows one article inside the shared web-view screen. start packs the article id and a read-only
 * flag into the intent through ArticleActivity_'s builder, and createPresenter reads those values
 * back to configure an ArticlePresenter, which also serves as the web-view and celebration
 * presenter. The presenter then drives the screen through loadHtml, showWebPage, showTitle and
 * showTitleWithPages, which update the web view, the toolbar title and the analytics screen name.
 */
package com.torleto.dailycharge.view.learn.articles;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.BaseWebViewPresenter;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.learn.ArticlePresenter;
import com.torleto.dailycharge.view.webview.BaseWebViewActivity;

public class ArticleActivity extends BaseWebViewActivity implements ArticleView {
    /**
     * A value of zero means no article id arrived with the intent, and createPresenter treats that
     * as an error.
     */
    protected long contentId;
    /**
     * When true, createPresenter makes the presenter read-only and showTitle logs an extra tap
     * event.
     */
    protected boolean startedFromWebView;

    ArticlePresenter presenter;
    /**
     * Holds the last article title so onStart can report the screen name again when the activity
     * comes back into view.
     */
    private String currentTitle;

    public static void start(Activity activity, long articleId) {
        ArticleActivity.start(activity, articleId, false);
    }

    public static void start(Activity activity, long articleId, boolean startedFromWebView) {
        ArticleActivity_.newBuilder(activity)
                .contentId(articleId)
                .startedFromWebView(startedFromWebView)
                .start();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.article_category);
    }

    @Override
    protected CelebrationPresenter getCelebrationPresenter() {
        return getWebViewPresenter();
    }

    // Creates the presenter for the article passed in the intent extras
    protected ArticlePresenter createPresenter() {
        // contentId keeps its default of 0 when the extras lack it, so the user sees a retry
        // message and the activity is told to finish.
        if (contentId == 0) {
            Toast.makeText(this, getString(R.string.error_oops) + ". " + getString(R.string.suggestion_try_again), Toast.LENGTH_SHORT).show();
            finish();
        }
        ArticlePresenter articlePresenter = DailyChargeApplication.getInstance().getAppComponent()
                .articlePresenterProvider().create();
        articlePresenter.setArticleId(contentId);
        articlePresenter.setReadOnly(startedFromWebView);
        return articlePresenter;
    }

    @Override
    protected BaseWebViewPresenter getWebViewPresenter() {
        // Returns the presenter bound into the field, which getCelebrationPresenter also hands out.
        return presenter;
    }

    @Override
    public void showTitleWithPages(String title, int currentPage, int totalPages) {
        // The toolbar shows only the page position; for example, page 2 of 5 fills the format with
        // 2 and 5. The article title itself goes only to analytics.
        setTitle(getString(R.string.learn_article_activity_title_format, currentPage, totalPages));
        currentTitle = title;
        trackScreenName(currentTitle);
    }

    @Override
    public void loadHtml(String baseUrl, String html) {
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
    }

    @Override
    protected boolean isInternalLink(String url) {
        return true;
    }

    @Override
    public void showWebPage(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void showTitle(String title) {
        currentTitle = title;
        if (startedFromWebView) {
            trackEvent(getString(R.string.article_category), getString(R.string.analytics_action_tap, title));
        }
        trackScreenName(currentTitle);
        // Clears the toolbar title, so only the configured getting-started article gets a fixed
        // title. Its id comes from a string resource parsed as a long, so a non-numeric resource
        // would throw NumberFormatException here.
        setTitle(null);
        if (contentId == Long.parseLong(getString(R.string.LETS_GET_STARTED_ARTICLE_ID))) {
            setTitle(R.string.lets_get_started_article_title);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!TextUtils.isEmpty(currentTitle)) {
            trackScreenName(currentTitle);
        }
    }
}
