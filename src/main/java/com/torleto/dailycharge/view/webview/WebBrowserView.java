/*
 * Contract the presenter drives: show the page, an HTTP error or an offline error, or open a
 * phone, web, email or PDF link.
 */
package com.torleto.dailycharge.view.webview;

import com.arellomobile.mvp.MvpView;

public interface WebBrowserView extends MvpView {

    void showHttpError();

    void showOfflineError();

    void showWeb();

    void openPhoneLink(String url);

    void openHttpLink(String url);

    void openEmailLink(String url);

    void openPdfLink(String url);
}
