/*
 * Declares the link-routing, page-display and article-opening callbacks a web screen's presenter
 * drives, on top of the inherited celebration callbacks.
 */
package com.torleto.dailycharge.view.webview;

import com.torleto.dailycharge.view.celebration.CelebrationView;

public interface BaseWebView extends CelebrationView {

    void openInternalLink(String linkUrl);

    void openHttpLink(String linkUrl, boolean useCopyLink);

    void openPhoneLink(String linkUrl);

    void openEmailLink(String linkUrl);

    void openPdfLink(String linkUrl);

    void showWebPage(String htmlText);

    void openArticle(long articleDbId);
}
