/*
 * Supplies the fully qualified name of the view-state class used for WebBrowserPresenter; the
 * string must match that class exactly.
 */
package com.torleto.dailycharge.presenter.webbrowser;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class WebBrowserPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
    public WebBrowserPresenter$$ViewStateClassNameProvider() {
        super("com.torleto.dailycharge.view.webview.WebBrowserView$$State");
    }
}
