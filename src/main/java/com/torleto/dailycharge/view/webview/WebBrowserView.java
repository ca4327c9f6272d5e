package com.torleto.dailycharge.view.webview;

import com.a.a.g_2;

/**
 * Screen states and link actions; WebBrowserActivity implements them.
 */
public interface WebBrowserView extends g_2 {

    void showHttpError();

    void showOfflineError();

    void showWeb();

    void openPhoneLink(String url);

    void openHttpLink(String url);

    void openEmailLink(String url);

    void openPdfLink(String url);
}
