/*
 * Robolectric tests that drive the in-app browser and card download screens without a real network
 * or page load. Each test opens a welcome activity and starts the screen under test from it. The
 * browser test then fires the web view client's callbacks by hand and checks which of the page,
 * HTTP error and offline panels is visible. The link test checks the exact address handed to the
 * web view. The download test feeds a cancelled permission result and button clicks, then checks
 * that the screen stays open.
 */
package com.torleto.dailycharge.view.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebBrowserTest {

    /**
     * Passed to the screen under test and echoed in each simulated callback, so the shadow's last
     * loaded address can be compared with it.
     */
    private static final String URL = "https://portal.example/privacy-policy.html";

    @Rule public final AppServer server = new AppServer();

    /** One page load as the web view reports it, failing with the given error when it is not null. */
    private static void load(WebView web, Integer error) {
        // Robolectric performs no real load, so the client's callbacks are fired here in the order
        // a real load reports them: start, an optional error, then finish.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, URL, null);
        if (error != null) {
            client.onReceivedError(web, error, "failed", URL);
        }
        client.onPageFinished(web, URL);
    }

    @Test
    public void httpErrorAndOfflinePanelsReplaceThePageUntilTryAgainLoadsIt() {
        Activity welcome = Host.launch(activity -> { });
        WebBrowserActivity.start((BaseActivity) welcome, URL);
        Activity browser = Host.next(welcome);
        WebView web = browser.findViewById(R.id.web_view);
        View page = browser.findViewById(R.id.web_view_container);
        View httpError = browser.findViewById(R.id.error_view);
        View offline = browser.findViewById(R.id.error_offline_view);
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());

        // With the network still up, a bad address is expected to show the HTTP error panel in
        // place of the page.
        load(web, WebViewClient.ERROR_BAD_URL);
        assertEquals(View.VISIBLE, httpError.getVisibility());
        assertEquals(View.GONE, page.getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) browser.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored before trying again; a null
        // active network makes the device look offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        load(web, WebViewClient.ERROR_HOST_LOOKUP);
        assertEquals(View.VISIBLE, offline.getVisibility());
        assertEquals(View.GONE, httpError.getVisibility());
        assertEquals(View.GONE, page.getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // The click is expected to reload the page once rather than load a new address, so the
        // panels change only after the reload's own callbacks.
        browser.findViewById(R.id.try_again).performClick();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        load(web, null);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.GONE, offline.getVisibility());
        assertEquals(View.GONE, httpError.getVisibility());
    }

    @Test
    public void aTappedLinkLoadsWithTheCaseOfItsAddress() {
        Activity welcome = Host.launch(activity -> { });
        WebBrowserActivity.start((BaseActivity) welcome, URL);
        WebView web = Host.next(welcome).findViewById(R.id.web_view);
        // Mixed case in the path and query shows whether the address reaches the web view
        // unchanged.
        String link = "https://portal.example/Docs/Privacy-Policy.html?Lang=EN";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theCardScreenStaysOpenAfterACancelledPermissionRequestAndASaveWithoutACapture() {
        Activity welcome = Host.launch(activity -> { });
        WebViewDownloadActivity.start((BaseActivity) welcome, URL);
        Activity download = Host.next(welcome);
        // Empty permission and result arrays are what Android delivers when a permission request
        // is cancelled.
        download.onRequestPermissionsResult(300, new String[0], new int[0]);
        View confirm = download.findViewById(R.id.copay_card_enrolment_confirm_save_view);
        download.findViewById(R.id.btn_capture_and_store_copay_card).performClick();
        // Polls until the confirmation panel appears. The message names the awaited state if it
        // never does.
        Host.waitFor("the capture, failed while no PDF is shown", () -> confirm.getVisibility() == View.VISIBLE);
        download.findViewById(R.id.btn_savepicture).performClick();
        assertEquals(View.VISIBLE, confirm.getVisibility());
        assertFalse(download.isFinishing());
    }
}
