/*
 * Adds showTitle to the inherited BaseWebView methods for support-article screens.
 */
package com.torleto.dailycharge.view.support;

import com.torleto.dailycharge.view.webview.BaseWebView;

public interface SupportArticleView extends BaseWebView {
    void showTitle(int titleRes);
}
