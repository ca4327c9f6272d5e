/*
 * Shows a web page inside the app and lets a presenter decide how links and load failures are
 * handled. WebBrowserActivity_ binds the views and then calls initViews, which configures the
 * WebView, installs the clients and loads url. BrowserWebViewClient forwards page starts,
 * finishes, errors and link taps to the presenter. The presenter answers through the
 * WebBrowserView methods, which either show one of three panels (page, HTTP error, offline) or
 * dial, send mail, open a PDF or load the link here. When url contains "copay-coupon-card", a
 * copay bar is shown whose button snapshots the page for card enrollment.
 */
package com.torleto.dailycharge.view.webview;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.webbrowser.WebBrowserPresenter;
import com.torleto.dailycharge.view.BaseActivity;
import com.torleto.dailycharge.view.learn.PdfActivity;
import com.torleto.dailycharge.view.learn.copay.CopayCardEnrollmentActivity_;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public class WebBrowserActivity extends BaseActivity implements WebBrowserView {

    // Resource error codes that do not switch to the HTTP error view
    private static final Integer[] ignoredErrorCodes = {-1, -15};

    /**
     * This and the other view fields are assigned by WebBrowserActivity_.onViewChanged before
     * initViews runs.
     */
    protected WebView webView;

    protected View webViewContainer;

    protected ProgressBar progressBar;

    protected View errorView;

    protected View offlineErrorView;

    /**
     * Stays null until the options menu is created, which may come after the first page events, so
     * updateForwardButton checks for null.
     */
    protected MenuItem forwardMenuItem;

    protected MenuItem refreshMenuItem;

    protected String url;

    /**
     * Package-private so the presenter binder can assign it.
     */
    WebBrowserPresenter presenter;

    LinearLayout copayLayout;

    private void hideWebViewContainer() {
        webViewContainer.setVisibility(View.GONE);
    }

    private void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    private void hideOfflineErrorView() {
        offlineErrorView.setVisibility(View.GONE);
    }

    private void showProgress(){
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress(){
        progressBar.setVisibility(View.GONE);
    }


    /**
     * Uses the subclass builder so the activity started is WebBrowserActivity_, which binds the
     * views and reads the "url" extra.
     */
    public static void start(BaseActivity activity, String url) {
        Intent intent = WebBrowserActivity_.builder(activity).setUrl(url).get();
        putActivityInAppContent(activity, intent);
        activity.startActivity(intent);
    }

    /**
     * Alpha 255 draws the icon fully opaque. Alpha 130 dims it to about 51 percent (130/255), and
     * the item is also disabled, so it cannot be tapped while there is no forward history.
     */
    private void updateForwardButton(boolean canGoForward) {
        if (canGoForward) {
            if (forwardMenuItem == null) {
                return;
            }
            forwardMenuItem.getIcon().setAlpha(255);
            forwardMenuItem.setEnabled(true);
        } else {
            if (forwardMenuItem == null) {
                return;
            }
            forwardMenuItem.getIcon().setAlpha(130);
            forwardMenuItem.setEnabled(false);
        }
    }

    protected void onTryAgainClick() {
        webView.reload();
    }

    void captureCopayCard(){
        trackEvent("Co-pay Coupon Card", "Tap - Enrollment Capture and Store Card");
        new CaptureScreenTask().execute();
    }

    /**
     * Resets the bar to 0 so the previous page's progress is not shown before onProgressChanged
     * reports.
     */
    private void loadUrl(String url){
        webView.loadUrl(url);
        progressBar.setProgress(0);
    }

    // Renders the web view into a PNG and opens the copay card enrollment with it
    class CaptureScreenTask extends AsyncTask<Void, Void, byte[]> {
        /**
         * Only a delay: after 2000 ms on a background thread it returns null, and onPostExecute
         * replaces that null with the snapshot.
         */
        @Override
        protected byte[] doInBackground(Void... arg0) {
            try {

                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(byte[] bitmapbyte) {
            try {
                // The web view is drawn here, on the main thread. The bitmap matches its current
                // size; a zero width or height throws and ends in the null result.
                Bitmap b = Bitmap.createBitmap(webView.getWidth(), webView.getHeight(),Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(b);
                webView.draw(canvas);


                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect on the output.
                b.compress(Bitmap.CompressFormat.PNG, 100, stream);

                bitmapbyte = stream.toByteArray();
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // A failed draw leaves the null result, and enrollment still opens with it.
            openEnrollment(bitmapbyte);
        }

        protected void openEnrollment(byte[] bytes) {
            Intent intent = new Intent(WebBrowserActivity.this, CopayCardEnrollmentActivity_.class);
            // If an enrollment screen is already in the task, the screens above it are closed and
            // that instance receives this intent through onNewIntent rather than a new one being
            // created.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("capture_and_store_copay_card", true);
            intent.putExtra("capture_and_store_copay_card_bitmap", bytes);
            startActivity(intent);
        }
    }

    protected void onForwardSelected() {
        webView.goForward();
    }

    protected void onRefreshSelected() {
        webView.reload();
    }

    /**
     * Serves the toolbar's close icon and home item by ending the screen at once, whereas the back
     * key first walks the page history.
     */
    @Override
    protected void navigateBack() {
        finish();
    }

    private void openPdf(String url) {
        PdfActivity.start(this, url, null);
        trackTitleEvent(getString(R.string.web_view_pdf_action));
    }

    protected void initViews() {
        toolbar.setNavigationIcon(R.drawable.ic_close);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The debuggable flag bit is set only in debuggable builds, so page inspection is enabled
        // there and off otherwise.
        WebView.setWebContentsDebuggingEnabled(
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // With multiple windows enabled, links that ask for a new window reach onCreateWindow
        // below instead of loading in place.
        webSettings.setSupportMultipleWindows(true);
        // Together with the wide viewport, pages start zoomed out to fit the screen width. Zooming
        // is by pinch only because the on-screen buttons are hidden.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        if(url.contains("copay-coupon-card")){
            copayLayout.setVisibility(View.VISIBLE);
        } else {
            copayLayout.setVisibility(View.GONE);
        }

        setTitle(url);

        webView.setWebViewClient(new BrowserWebViewClient());
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                showProgress();
                progressBar.setProgress(newProgress);
                if (newProgress == 100){
                    hideProgress();
                }
                super.onProgressChanged(view, newProgress);
            }
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // The target comes from the last touched element, and resultMsg is never sent. No
                // second WebView is created, so the link opens in this one.
                String newUrl = view.getHitTestResult().getExtra();
                loadUrl(newUrl);
                return true;
            }
        });

        loadUrl(url);


    }

    /**
     * The forward item is refreshed on every panel switch so it matches the WebView's current
     * history.
     */
    @Override
    public void showHttpError() {
        updateForwardButton(webView.canGoForward());
        hideProgress();

        hideOfflineErrorView();
        hideWebViewContainer();
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOfflineError() {
        updateForwardButton(webView.canGoForward());
        hideProgress();

        hideWebViewContainer();
        hideErrorView();
        offlineErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWeb() {
        // Unlike the error methods, this leaves the progress bar as onProgressChanged last set it.
        updateForwardButton(webView.canGoForward());

        hideErrorView();
        hideOfflineErrorView();
        webViewContainer.setVisibility(View.VISIBLE);
        if(url.contains("copay-coupon-card")){
            copayLayout.setVisibility(View.VISIBLE);
        } else {
            copayLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void openPhoneLink(String url) {
        // When hasSim is false the link is dropped without feedback. ACTION_DIAL only fills in the
        // dialer and does not place the call.
        if (hasSim()) {
            Uri number = Uri.parse(url);
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            startActivity(callIntent);
        }
    }

    @Override
    public void openHttpLink(String url) {
        Log.d("WebBrowserActivity","inside openHttpLink");
        Log.d("WebBrowserActivity","url = " + url);
        loadUrl(url);
        // loadUrl set the progress to 0, and showing the bar here makes it visible before the
        // first progress callback.
        showProgress();
    }

    @Override
    public void openEmailLink(String url) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
        startActivity(Intent.createChooser(emailIntent, null));
    }

    @Override
    public void openPdfLink(String url) {
        openPdf(url);
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and only leaves the screen when there is none.
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Page events reach the presenter in this order: onPageStarted resets to the web panel, errors
     * during the load switch to an error panel, and onPageFinished asks it to reapply its state.
     */
    private class BrowserWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            presenter.reapplyState();
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            presenter.resetToWeb();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // Connectivity is checked at the time of the error: offline picks the offline panel,
            // and any other failure shows the HTTP error panel.
            if (!isNetworkConnected(WebBrowserActivity.this)) {
                presenter.showOfflineError();
            } else {
                presenter.showHttpError();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            if (!isNetworkConnected(WebBrowserActivity.this)) {
                presenter.showOfflineError();
            } else if (!Arrays.asList(ignoredErrorCodes).contains(error.getErrorCode())) {
                presenter.showHttpError();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The default implementation passes the request's URL to the String overload below, so
            // both routes end in presenter.handleUrl.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the URL itself, leaving the presenter
            // to pick one of the open methods.
            presenter.handleUrl(url);
            return true;
        }
    }


    /**
     * Called by the presenter binder when the MVP library needs a new presenter; the instance
     * comes from the application's dependency graph.
     */
    protected WebBrowserPresenter providePresenter() {
        return DailyChargeApplication.getInstance()
                .getAppComponent()
                .webBrowserPresenterComponent()
                .getPresenter();
    }
}
