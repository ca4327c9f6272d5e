package com.torleto.dailycharge.view.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LegalTest {

    @Rule public final AppServer server = new AppServer();

    private static void assertShowsPage(Activity activity, String path) {
        File page = new File(activity.getFilesDir(), path);
        // The path is the assertion message, so a failure names the missing page.
        assertTrue(path, page.isFile());
        WebView web = activity.findViewById(R.id.web_view);
        assertEquals("file://" + page.getAbsolutePath(), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void termsToAcceptCannotBeLeftByBack() {
        // The callback acts only when it is handed the terms acceptance screen.
        Host.launch(activity -> {
            if (activity instanceof AcceptTermsOfUseActivity) {
                assertShowsPage(activity, "Legal/Terms/index.html");
                activity.onBackPressed();
                // After back is pressed the screen must still not be finishing.
                assertFalse(activity.isFinishing());
            }
        });
    }

    @Test
    public void termsAndPrivacyPagesShowTheirLocalPageAndTitle() {
        Activity welcome = Host.launch(activity -> { });

        LegalArticleActivity.start(welcome, LegalArticleType.TERMS);
        // Host.next returns the activity that the start call launched from welcome.
        Activity terms = Host.next(welcome);
        assertEquals("Terms of Use", terms.getTitle().toString());
        assertShowsPage(terms, "Legal/Terms/index.html");

        LegalArticleActivity.start(welcome, LegalArticleType.PRIVACY_POLICY);
        Activity privacy = Host.next(welcome);
        assertEquals("Privacy Policy", privacy.getTitle().toString());
        assertShowsPage(privacy, "Legal/Privacy_Policy/index.html");
    }
}
