/*
 * Tests the treatment screen's web view. It checks that the given page and title load, that only
 * brand links are reported to the server, and that pdf links open a pdf screen which either draws
 * the document or shows an error. Link taps are simulated by calling the web view client's
 * shouldOverrideUrlLoading directly. The pdf test builds a 200 by 200 document in memory with
 * PDFBox and serves it from a JDK HttpServer on a free loopback port. It then checks pixels of the
 * rendered view.
 */
package com.torleto.dailycharge.view.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;
import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.learn.treatments.TreatmentActivity_;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class TreatmentTest {

    private static final String PAGE = "https://www.medication-info.example/selector/";

    @Rule public final AppServer server = new AppServer();
    private Activity treatment;
    private WebView webView;

    @Before
    public void start() throws Exception {
        Activity welcome = Host.launch(activity -> { });
        // The screen gets its url and title through the builder, which the first test checks back.
        treatment = Robolectric.buildActivity(TreatmentActivity_.class,
                TreatmentActivity_.builder(welcome).setUrl(PAGE).setTitle("Treatments").get()).setup().get();
        webView = treatment.findViewById(R.id.web_view);
    }

    @Test
    public void thePageLoadsAndOnlyBrandLinksAreRecorded() {
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertEquals("Treatments", treatment.getTitle().toString());

        // A link off the brand site comes first, and the later assertion checks that it never
        // reached update/branded.
        tap("https://www.example.org/about");
        tap("https://www.descovy.com/");
        // A brand link is still loaded in the web view after it is reported.
        assertEquals("https://www.descovy.com/", shadowOf(webView).getLastLoadedUrl());
        // Reporting is asynchronous, so the test waits until the received body names the brand
        // host.
        Host.waitFor("the branded link at the server", () -> server.received("update/branded").toString().contains("www.descovy.com"));
        assertFalse(server.received("update/branded").toString().contains("example.org"));
    }

    /**
     * Native graphics mode is needed so that drawing the pdf view produces real pixels to sample.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPdfLinkOpensThePdfScreenWhichShowsTheDocument() throws Exception {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage(new PDRectangle(200, 200));
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                // PDF coordinates start at the bottom left, so a rectangle from y 100 to 200
                // covers the top half, and fill paints it in the default black.
                content.addRect(0, 100, 200, 100);
                content.fill();
            }
            document.save(pdf);
        }
        // Port 0 lets the system pick a free port, and the loopback address keeps the server
        // local. A backlog of 0 uses the system default.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/leaflet.pdf", exchange -> {
            // The content length is set to the exact byte count of the document before the body is
            // written.
            exchange.sendResponseHeaders(200, pdf.size());
            exchange.getResponseBody().write(pdf.toByteArray());
            exchange.close();
        });
        http.start();
        try {
            tap("http://127.0.0.1:" + http.getAddress().getPort() + "/leaflet.pdf");
            Activity screen = Host.next(treatment);
            // The progress bar hides when loading ends, whether it worked or not, and the hidden
            // error view then shows that it worked.
            Host.waitFor("the document", () -> screen.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
            assertEquals(View.GONE, screen.findViewById(R.id.error_view).getVisibility());
            View view = screen.findViewById(R.id.pdf_view);
            Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(shown));
            // The page is square, its top half filled black.
            assertEquals(Color.BLACK, shown.getPixel(view.getWidth() / 2, view.getWidth() / 4));
            assertEquals(Color.WHITE, shown.getPixel(view.getWidth() / 2, view.getWidth() * 3 / 4));
        } finally {
            // Stopping in finally, with no delay, frees the port even when an assertion fails.
            http.stop(0);
        }
    }

    @Test
    public void aPdfLinkWhoseReplyIsNoPdfShowsTheErrorView() {
        // The server stand-in answers this path with a JSON error.
        tap(treatment.getString(R.string.endpoint_url) + "leaflet.pdf");
        Activity pdf = Host.next(treatment);
        assertTrue(pdf instanceof PdfActivity);
        Host.waitFor("the error view", () -> pdf.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);
        // Once the error shows, both the pdf view and the progress bar are hidden.
        assertEquals(View.GONE, pdf.findViewById(R.id.pdf_view).getVisibility());
        assertEquals(View.GONE, pdf.findViewById(R.id.progress_bar).getVisibility());
    }

    /** A tap on a link in the page, as the web view hands it to the app. */
    private void tap(String link) {
        // The boolean that shouldOverrideUrlLoading returns is ignored, and the tests check the
        // outcome through the last loaded url or the next started activity.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link);
    }
}
