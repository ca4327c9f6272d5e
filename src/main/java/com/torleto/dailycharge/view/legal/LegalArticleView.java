/*
 * Adds showTitle, which takes a LegalArticleType, to the BaseWebView contract.
 */
package com.torleto.dailycharge.view.legal;

import com.torleto.dailycharge.view.webview.BaseWebView;

public interface LegalArticleView extends BaseWebView {
    void showTitle(LegalArticleType type);
    @Override
    void showWebPage(String link);
}
