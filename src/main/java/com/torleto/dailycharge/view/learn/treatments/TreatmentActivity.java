/*
 * Hosts the treatment web page screen. It takes a title and a url from intent extras, builds its
 * presenter with that url, and reacts to page loading callbacks. The presenter is created by
 * createPresenter and stored in the package-private presenter field by the presenter binder. That
 * one instance serves as both the web view presenter and the celebration presenter. Page start and
 * finish toggle the progress bar, and load errors choose between the web view and the offline
 * layout based on current connectivity.
 */
package com.torleto.dailycharge.view.learn.treatments;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.BaseWebViewPresenter;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.learn.TreatmentPresenter;
import com.torleto.dailycharge.view.learn.PdfActivity;
import com.torleto.dailycharge.view.webview.BaseWebViewActivity;

public class TreatmentActivity extends BaseWebViewActivity implements TreatmentsView {

    /**
     * Filled from the url intent extra and handed to the presenter in createPresenter.
     */
    protected String url;

    protected String title;

    /**
     * Assigned once the layout is attached; reset to 0 and shown on each page start, hidden when
     * the page finishes.
     */
    protected ProgressBar progressBar;

    /**
     * Refers to the same view as webContainer.
     */
    protected View offlineView;

    /**
     * Package-private so that the presenter binder in this package can assign it.
     */
    TreatmentPresenter presenter;

    /**
     * Cleared by onWebPageStarted and set by both error callbacks.
     */
    private boolean offlineShown;

    /**
     * Starts TreatmentActivity_, the subclass that reads back the url and title extras set here.
     */
    public static void launch(Activity activity, String title, String url) {
        TreatmentActivity_.builder(activity)
                .setUrl(url)
                .setTitle(title)
                .start();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.treatment);
    }

    @Override
    protected boolean onScreenStarted() {
        return true;
    }

    @Override
    protected CelebrationPresenter getCelebrationPresenter() {
        return getWebViewPresenter();
    }

    /**
     * Takes a fresh presenter from the application's component provider, then passes it the url.
     * The url is already read from the intent before the superclass onCreate runs.
     */
    TreatmentPresenter createPresenter() {
        TreatmentPresenter presenter = DailyChargeApplication
                .getInstance()
                .getAppComponent()
                .treatmentPresenterProvider()
                .create();
        presenter.stripInAppPrefix(url);
        return presenter;
    }

    @Override
    protected BaseWebViewPresenter getWebViewPresenter() {
        return presenter;
    }

    protected void setupTitle() {
        setTitle(title);
    }

    @Override
    public void onWebPageStarted() {
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);

        offlineShown = false;
    }

    @Override
    public void onWebPageFinished() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onWebError() {
        offlineShown = true;

        // With no network, the page is hidden behind the offline layout. With network, the web
        // view stays visible with whatever it currently shows.
        if (!isNetworkConnected(this)) {
            webView.setVisibility(View.GONE);
            offlineView.setVisibility(View.VISIBLE);
        } else {
            webView.setVisibility(View.VISIBLE);
            offlineView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWebHttpError() {
        offlineShown = true;

        if (!isNetworkConnected(this)) {
            webView.setVisibility(View.GONE);
            offlineView.setVisibility(View.VISIBLE);
        } else {
            webView.setVisibility(View.VISIBLE);
            offlineView.setVisibility(View.GONE);
        }
    }

    @Override
    public void openHttpLink(String link, boolean stripPrefix) {
        super.openHttpLink(link, stripPrefix);
        // The base class handles the link first, and only then does the presenter resolve its
        // type.
        presenter.resolveLinkType(link);
    }

    @Override
    public void showWebPage(String webPageUrl) {
        webView.loadUrl(webPageUrl);
    }

    @Override
    public void openPdfLink(String pdfUrl) {
        PdfActivity.start(this, pdfUrl, getString(R.string.learn_prescribing_information_activity_title));
        trackTitleEvent(getString(R.string.treatment_prescribing_information_action));
    }

}
