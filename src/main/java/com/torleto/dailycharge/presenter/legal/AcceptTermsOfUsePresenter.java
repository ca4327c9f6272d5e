/*
 * Shows the accept-terms legal page. On the first view attach it asks ContentFileStore for the
 * LEGAL directory named by ACCEPT_TERMS's analytics name, then has the view load that directory's
 * index.html as a file URL.
 */
package com.torleto.dailycharge.presenter.legal;

import com.torleto.dailycharge.presenter.BaseWebViewPresenter;
import com.torleto.dailycharge.presenter.sync.ContentFileStore;
import com.torleto.dailycharge.view.legal.LegalArticleType;
import com.torleto.dailycharge.view.webview.BaseWebView;

import java.io.File;
import java.util.Locale;

public class AcceptTermsOfUsePresenter extends BaseWebViewPresenter<BaseWebView> {

    private ContentFileStore fileProvider;

    AcceptTermsOfUsePresenter(ContentFileStore fileProvider) {
        this.fileProvider = fileProvider;
    }

    @Override
    protected void onFirstViewAttach() {

        final File dirContent = fileProvider.getItemDirByName(ContentFileStore.ContentType.LEGAL, LegalArticleType.ACCEPT_TERMS.getAnalyticsName());

        getViewState().showWebPage(String.format(Locale.US, "file://%1$s/index.html", dirContent.getAbsolutePath()));
    }
}
