/*
 * Checks how the web screens route links their pages hand over, using each screen's web view
 * client as the page would call it. A support page sends app-scheme, help-portal and local article
 * links to in-app screens with an id or name pulled from the address, and sends phone and mail
 * links to the dialer and a chooser. Outside links ask first and open only after the positive
 * button is pressed. A legal page loads outside links in its own web view instead.
 */
package com.torleto.dailycharge.view.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.learn.PdfActivity_;
import com.torleto.dailycharge.view.learn.articles.ArticleActivity_;
import com.torleto.dailycharge.view.learn.treatments.TreatmentActivity_;
import com.torleto.dailycharge.view.legal.LegalArticleActivity;
import com.torleto.dailycharge.view.legal.LegalArticleType;
import com.torleto.dailycharge.view.support.SupportArticleActivity;
import com.torleto.dailycharge.view.support.SupportTopic;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebLinksTest {

    @Rule public final AppServer server = new AppServer();

    /** Taps a link in the screen's page, as the web view hands it over, and returns what the screen started. */
    private static Intent tap(Activity screen, String url) {
        WebView web = screen.findViewById(R.id.web_view);
        // True means the client handled the link, so the page does not load it itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url));
        Host.waitFor("the link handled", () -> true);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Taps a link that asks first, confirms it and returns what the screen started. */
    private static Intent tapAndConfirm(Activity screen, String url) {
        Dialog before = ShadowDialog.getLatestDialog();
        // A link that asks first must start nothing until the dialog is confirmed.
        assertNull(tap(screen, url));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Comparing with the earlier dialog ensures a fresh dialog was opened by this tap.
        assertTrue(dialog != before && dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor("the link confirmed", () -> true);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String screenOf(Intent intent) {
        // Compared against the generated classes whose names end in an underscore.
        return intent.getComponent().getClassName();
    }

    @Test
    public void linksInPagesOpenTheirScreensAndOutsideLinksAskFirst() {
        Activity welcome = Host.launch(activity -> { });
        SupportArticleActivity.start(welcome, SupportTopic.WITH_THE_APP);
        Activity support = Host.next(welcome);

        Intent intent = tap(support, "hpopenview://TermOfUseView");
        assertEquals(InternalLinksActivity_.class.getName(), screenOf(intent));
        assertEquals("termofuseview", intent.getStringExtra("url"));
        // A help portal article passes only its last path segment, "article_3670105".
        assertEquals("article_3670105", tap(support, "https://portal.example/help/article_3670105").getStringExtra("url"));
        // A local article file opens the article screen, with the trailing number 1002 read as a
        // long content id.
        intent = tap(support, "file:///data/files/articles/building_a_routine_1002");
        assertEquals(ArticleActivity_.class.getName(), screenOf(intent));
        assertEquals(1002L, intent.getLongExtra("contentId", 0));
        intent = tap(support, "tel:18005550100");
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:18005550100", intent.getDataString());
        // Mail links go through a chooser, and the wrapped intent carries the original mailto
        // address.
        intent = tap(support, "mailto:help@portal.example");
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        assertEquals("mailto:help@portal.example", ((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        // A PDF address asks first, then opens the PDF screen with the full address.
        intent = tapAndConfirm(support, "https://portal.example/guide.pdf");
        assertEquals(PdfActivity_.class.getName(), screenOf(intent));
        assertEquals("https://portal.example/guide.pdf", intent.getStringExtra("url"));
        // Any other outside address also asks first and opens the treatment screen.
        intent = tapAndConfirm(support, "https://portal.example/paying");
        assertEquals(TreatmentActivity_.class.getName(), screenOf(intent));
        assertEquals("https://portal.example/paying", intent.getStringExtra("url"));

        // A legal page opens outside links in place.
        LegalArticleActivity.start(welcome, LegalArticleType.TERMS);
        Activity terms = Host.next(welcome);
        // Nothing is started, yet the client still reports the link as handled.
        assertNull(tap(terms, "https://portal.example/paying"));
        // The legal screen's own web view loaded the address.
        assertEquals("https://portal.example/paying", shadowOf((WebView) terms.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void outsideLinksOpenWithTheCaseOfTheirAddress() {
        Activity welcome = Host.launch(activity -> { });
        SupportArticleActivity.start(welcome, SupportTopic.WITH_THE_APP);
        Activity support = Host.next(welcome);

        // Unlike the app-scheme name, outside addresses keep their capitals in the path and query.
        assertEquals("https://portal.example/Files/Guide.pdf", tapAndConfirm(support, "https://portal.example/Files/Guide.pdf").getStringExtra("url"));
        assertEquals("https://portal.example/Paying?Plan=A", tapAndConfirm(support, "https://portal.example/Paying?Plan=A").getStringExtra("url"));
    }
}
