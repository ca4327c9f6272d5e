/*
 * Hosts a JavaScript-enabled WebView and turns each link kind into an Android screen or intent.
 * setUpWebView wires BaseWebViewClient, which forwards page events to overridable hooks and sends
 * clicked URLs to the presenter. The presenter then calls back through the BaseWebView methods.
 * Geolocation requests from pages start a runtime-permission request. The stored origin and
 * callback are answered in onRequestPermissionsResult, which also starts the location client. That
 * client asks for location settings with request code 1, and onActivityResult ends the screen if
 * the user cancels.
 */
package com.torleto.dailycharge.view.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.BaseWebViewPresenter;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.view.CelebrationActivity;
import com.torleto.dailycharge.view.learn.PdfActivity;
import com.torleto.dailycharge.view.learn.articles.ArticleActivity;
import com.torleto.dailycharge.view.learn.treatments.TreatmentActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public abstract class BaseWebViewActivity extends CelebrationActivity implements BaseWebView, ExternalLinkDialog.ExternalLinkListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private GoogleApiClient locationClient;
    private Location lastLocation;
    protected WebView webView;
    protected LinearLayout webContainer;
    /**
     * When true, openHttpLink skips internal-link routing and loads even internal URLs in this
     * WebView.
     */
    protected boolean inlineLinksDisabled = false;
    protected boolean pageLoading = false;
    /**
     * Set together with geoOrigin when a page asks for location, and read once the permission
     * result arrives.
     */
    private GeolocationPermissions.Callback geoCallback;
    private String geoOrigin;

    /**
     * Builds and connects the client only on the first call, so repeated permission grants do not
     * create a second client or repeat the settings check.
     */
    private void initLocation() {
        if (locationClient == null) {
            locationClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {
                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            // Reconnects straight away when the connection is suspended, rather
                            // than waiting for a later call.
                            locationClient.connect();
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {
                            Log.d("Location error", "Location error " + connectionResult.getErrorCode());
                        }
                    }).build();

            locationClient.connect();

            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // 30000 ms is a 30-second normal update interval; 5000 ms caps the fastest rate at one
            // update every 5 seconds.
            locationRequest.setInterval(30000L);
            locationRequest.setFastestInterval(5000L);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);
            LocationServices
                    .SettingsApi
                    .checkLocationSettings(locationClient, builder.build())
                    .setResultCallback(new ResultCallback<LocationSettingsResult>() {
                        @Override
                        public void onResult(LocationSettingsResult locationSettingsResult) {
                            final Status status = locationSettingsResult.getStatus();
                            switch (status.getStatusCode()) {
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                    try {
                                        // Request code 1 must match the case in onActivityResult,
                                        // which finishes this screen if the user declines the
                                        // location-settings dialog.
                                        status.startResolutionForResult(BaseWebViewActivity.this, 1);
                                    } catch (IntentSender.SendIntentException e) {
                                        // Ignore the error.
                                    }
                                    break;
                            }
                        }
                    });
        }
    }

    /**
     * Loads the URL in the current WebView instead of opening a new screen.
     */
    private void showTitle(String linkUrl) {
        webView.loadUrl(linkUrl);
    }

    private void openPdfViewer(String linkUrl) {
        PdfActivity.start(this, linkUrl, null);
        trackTitleEvent(getString(R.string.web_view_pdf_action));
    }

    @Override
    protected boolean onScreenStarted() {
        return false;
    }

    @Override
    protected CelebrationPresenter getCelebrationPresenter() {
        // Works because the return type requires BaseWebViewPresenter to be a
        // CelebrationPresenter, so subclasses supply only one presenter.
        return getWebViewPresenter();
    }

    protected abstract BaseWebViewPresenter getWebViewPresenter();

    protected void onWebPageStarted() {
    }

    protected void onWebPageFinished() {
    }

    protected void onWebError() {
    }

    protected void onWebHttpError() {
    }

    /**
     * Must run after the layout containing R.id.web_view is set, since findViewById would
     * otherwise return null and the next line would throw.
     */
    protected void setUpWebView() {
        webView = (WebView) findViewById(R.id.web_view);

        webView.getSettings().setJavaScriptEnabled(true);

        // Remote debugging of web contents is switched on only for builds with FLAG_DEBUGGABLE
        // set.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // Geolocation also needs GeolocationChromeClient below, which turns page requests into
        // runtime permission requests.
        webView.getSettings().setGeolocationEnabled(true);
        webView.setWebViewClient(new BaseWebViewClient());
        webView.setWebChromeClient(new GeolocationChromeClient());
    }

    @Override
    public void openArticle(long articleDbId) {
        ArticleActivity.start(this, articleDbId, true);
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        Location currentLocation = lastLocation;
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void openInternalLink(String linkUrl) {
        InternalLinksActivity.open(this, linkUrl);
    }

    /**
     * With the default isInternalLink returning false, every URL falls to showTitle and loads in
     * place. A subclass that reports a URL as internal gets the copay URL sent to
     * TreatmentActivity, or any other URL sent to ExternalLinkDialog. The link event is tracked in
     * every branch.
     */
    @Override
    public void openHttpLink(String linkUrl, boolean useCopyLink) {
        if (isInternalLink(linkUrl) && !inlineLinksDisabled) {
            if (linkUrl.equals("https://www.copay-access.example/")) {
                TreatmentActivity.launch(this, getTitle() != null ? getTitle().toString() : "", linkUrl);
                trackTitleEvent(getString(R.string.analytics_action_link, getString(R.string.article_article_action)));

            } else {
                linkUrl.contains("https://www.google.com/maps/search/pharmacy+near+");
                ExternalLinkDialog.show(getSupportFragmentManager(), useCopyLink, false, linkUrl);
            }

        } else {
            showTitle(linkUrl);
        }
        trackTitleEvent(getString(R.string.web_view_link_action, linkUrl));
    }

    @Override
    public void openPhoneLink(String linkUrl) {
        // ACTION_DIAL only opens the dialer with the number filled in; nothing happens and nothing
        // is tracked when hasSim is false.
        if (hasSim()) {

            Uri uri = Uri.parse(linkUrl);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);

            trackTitleEvent(getString(R.string.web_view_phone_action));
        }
    }


    @Override
    public void openLink(String linkUrl, boolean isPdf) {

        if (isPdf) {
            openPdfViewer(linkUrl);
        } else {
            TreatmentActivity.launch(this, getTitle() != null ? getTitle().toString() : "", linkUrl);
            trackTitleEvent(getString(R.string.analytics_action_link, getString(R.string.article_article_action)));

        }
    }

    /**
     * Default treats no URL as internal; subclasses override it to enable the dialog and treatment
     * routing in openHttpLink and openPdfLink.
     */
    protected boolean isInternalLink(String url) {
        return false;
    }

    @Override
    public void openEmailLink(String linkUrl) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(linkUrl));
        // A null chooser title leaves the system's default chooser text in place.
        startActivity(Intent.createChooser(emailIntent, null));

        trackTitleEvent(getString(R.string.web_view_email_action));
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void openPdfLink(String linkUrl) {
        // Internal PDF links go through the dialog with its second flag set to true, unlike
        // openHttpLink which passes false there; other PDFs open directly.
        if (isInternalLink(linkUrl)) {
            ExternalLinkDialog.show(getSupportFragmentManager(), false, true, linkUrl);
        } else {
            openPdfViewer(linkUrl);
        }
    }

    /**
     * Returning true tells the WebView the URL was handled, so it does not load it itself; the
     * presenter decides what happens next.
     */
    protected boolean handleNavigation(String url) {
        getWebViewPresenter().handleUrl(url);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 1, from the location-settings resolution, is handled; RESULT_CANCELED
        // closes the screen, and any other code or result is ignored.
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        break;
                    case Activity.RESULT_CANCELED:
                        finish();
                        break;
                    default:
                        break;
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Rechecks the live permission instead of reading grantResults, and does not check the
        // request code, so any permission result answers a pending page request.
        boolean allow = androidx.core.content.ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        if (geoCallback != null) {
            if (allow) {
                initLocation();
            }
            // Passing false for retain means the WebView does not remember the answer and asks
            // again on the next request from that origin.
            geoCallback.invoke(geoOrigin, allow, false);
        }
    }

    @Override
    protected void onDestroy() {
        // Disconnects before super.onDestroy; the null check covers screens where location was
        // never granted.
        if (locationClient != null) {
            locationClient.disconnect();
        }
        super.onDestroy();
    }

    public class GeolocationChromeClient extends WebChromeClient {

        @Override
        public void onGeolocationPermissionsShowPrompt(
                String origin, GeolocationPermissions.Callback callback) {
            // Stores the origin and callback so onRequestPermissionsResult can answer the page
            // once the user responds.
            geoOrigin = origin;
            geoCallback = callback;
            ActivityCompat.requestPermissions(BaseWebViewActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    1001);
        }
    }

    /**
     * Calls each super method first, then the matching hook, so subclasses react to page start,
     * finish and errors without replacing this client.
     */
    private class BaseWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            onWebPageFinished();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            onWebPageStarted();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            onWebError();
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            handler.proceed("HTTP_AUTH_USER_PLACEHOLDER", "HTTP_AUTH_PASSWORD_PLACEHOLDER");
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            onWebHttpError();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The enrollment URL is matched exactly and opens the copay card screen directly,
            // bypassing the presenter.
            if (url.equals("https://www.copay-access.example/copay-coupon-card/enrollment")) {
                WebViewCopayCardActivity.launch(BaseWebViewActivity.this);
                return true;
            }
            return handleNavigation(url);
        }
    }
}
