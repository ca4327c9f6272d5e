/*
 * Opens the main screen from a welcome activity, selects the fourth tab and waits for the support
 * page to appear. It then taps a topic and checks three things: the article screen shows the
 * topic's title, the page exists as a file under the app's files directory, and the web view
 * loaded exactly that file URL.
 */
package com.torleto.dailycharge.view.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.google.android.material.tabs.TabLayout;
import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    @Rule public final AppServer server = new AppServer();

    @Test
    public void aTopicOpensItsLocalPageFromTheBundle() {
        Activity welcome = Host.launch(activity -> { });
        MainActivity.start(welcome);
        Activity main = Host.next(welcome);
        TabLayout tabs = main.findViewById(R.id.navigation_tabs);
        // Tabs are zero-based, so index 3 is the fourth tab. The container is polled for because
        // the page's views appear only after the tab is shown.
        tabs.getTabAt(3).select();
        Host.waitFor("the support page", () -> main.findViewById(R.id.paying_for_medication_container) != null);

        main.findViewById(R.id.paying_for_medication_container).performClick();
        Activity article = Host.next(main);

        assertTrue(article instanceof SupportArticleActivity);
        assertEquals("Paying for medication", article.getTitle().toString());
        File page = new File(article.getFilesDir(), "Support/Get_Help_Paying/index.html");
        assertTrue(page.isFile());
        WebView web = article.findViewById(R.id.web_view);
        assertEquals("file://" + page.getAbsolutePath(), shadowOf(web).getLastLoadedUrl());
    }
}
