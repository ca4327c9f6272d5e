package com.torleto.dailycharge.view.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.learn.treatments.TreatmentActivity_;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TreatmentTest {

    private static final String PAGE = "https://www.medication-info.example/selector/";

    @Rule public final AppServer server = new AppServer();
    private Activity treatment;
    private WebView webView;

    @Before
    public void start() throws Exception {
        Activity welcome = Host.launch(activity -> { });
        treatment = Robolectric.buildActivity(TreatmentActivity_.class,
                TreatmentActivity_.builder(welcome).setUrl(PAGE).setTitle("Treatments").get()).setup().get();
        webView = treatment.findViewById(R.id.web_view);
    }

    @Test
    public void thePageLoadsAndOnlyBrandLinksAreRecorded() {
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertEquals("Treatments", treatment.getTitle().toString());

        tap("https://www.example.org/about");
        tap("https://www.descovy.com/");
        assertEquals("https://www.descovy.com/", shadowOf(webView).getLastLoadedUrl());
        Host.waitFor("the branded link at the server", () -> server.received("update/branded").toString().contains("www.descovy.com"));
        assertFalse(server.received("update/branded").toString().contains("example.org"));
    }

    @Test
    public void aPdfLinkOpensThePdfScreenWhichShowsItsErrorView() {
        tap(treatment.getString(R.string.endpoint_url) + "leaflet.pdf");
        Activity pdf = Host.next(treatment);
        assertTrue(pdf instanceof PdfActivity);
        Host.waitFor("the error view", () -> pdf.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pdf.findViewById(R.id.pdf_view).getVisibility());
        assertEquals(View.GONE, pdf.findViewById(R.id.progress_bar).getVisibility());
    }

    /** A tap on a link in the page, as the web view hands it to the app. */
    private void tap(String link) {
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link);
    }
}
