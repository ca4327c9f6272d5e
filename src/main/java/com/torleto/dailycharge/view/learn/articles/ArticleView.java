/*
 * Extends the web view contract with page-numbered titles, raw HTML loading and plain titles for
 * articles.
 */
package com.torleto.dailycharge.view.learn.articles;

import com.torleto.dailycharge.view.webview.BaseWebView;

public interface ArticleView extends BaseWebView {
    void showTitleWithPages(String title, int currentPage, int totalPages);

    void loadHtml(String baseUrl, String html);

    void showTitle(String title);
}
