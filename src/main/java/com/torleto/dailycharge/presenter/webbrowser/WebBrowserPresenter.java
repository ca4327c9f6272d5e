/*
 * Routes links tapped in an in-app web page and remembers which page state the view should show:
 * web content or an error. handleUrl classifies a URL by its scheme and suffix, then forwards the
 * original string to the matching view action. The showOfflineError, showHttpError and resetToWeb
 * methods only record a state. That state reaches the view only when reapplyState is called.
 */
package com.torleto.dailycharge.presenter.webbrowser;

import android.text.TextUtils;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.view.webview.WebBrowserView;

public class WebBrowserPresenter extends MvpPresenter<WebBrowserView> {

    /**
     * Starts as WEB, so calling reapplyState before any error setter shows the page.
     */
    private PageState state = PageState.WEB;

    private void applyState(PageState state) {
        switch (state) {
            case HTTP_ERROR:
                this.getViewState().showHttpError();
                break;
            case OFFLINE_ERROR:
                this.getViewState().showOfflineError();
                break;
            case WEB:
                this.getViewState().showWeb();
                break;
        }
    }

    private LinkType resolveLinkType(String url) {
        if (TextUtils.isEmpty(url))
            return null;

        if (url.startsWith("tel:")) {
            return LinkType.PHONE;
        } else if (url.startsWith("mailto:")) {
            return LinkType.EMAIL;
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            if (url.endsWith(".pdf")) {
                return LinkType.PDF;
            } else {
                return LinkType.EXTERNAL;
            }
        }

        return null;
    }

    /**
     * Returns true once the view has been told to open the URL. Returns false after logging when
     * the type is unrecognised.
     */
    public boolean handleUrl(String url) {
        timber.log.Timber.d("URL: " + url);

        // Lowercased before matching, and the original form is what gets passed to the view.
        LinkType type = resolveLinkType(url.toLowerCase());
        if (type != null) {
            switch (type) {
                case PHONE:
                    this.getViewState().openPhoneLink(url);
                    return true;
                case EMAIL:
                    this.getViewState().openEmailLink(url);
                    return true;
                case EXTERNAL:
                    this.getViewState().openHttpLink(url);
                    return true;
                case PDF:
                    this.getViewState().openPdfLink(url);
                    return true;
            }
        }

        timber.log.Timber.e("Failed to handle url - unknown type");
        return false;
    }

    /**
     * Records the state only; the view does not change until reapplyState runs.
     */
    public void showOfflineError() {
        state = PageState.OFFLINE_ERROR;
    }

    public void showHttpError() {
        state = PageState.HTTP_ERROR;
    }

    public void resetToWeb() {
        state = PageState.WEB;
    }

    public void reapplyState() {
        applyState(state);
    }
    private enum PageState {
        WEB,
        OFFLINE_ERROR,
        HTTP_ERROR
    }

    private enum LinkType {
        PHONE,
        EMAIL,
        EXTERNAL,
        PDF
    }
}
