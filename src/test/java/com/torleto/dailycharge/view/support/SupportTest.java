package com.torleto.dailycharge.view.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.google.android.material.tabs.TabLayout;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import server.Server;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    private Server server;

    @Before
    public void start() throws Exception {
        server = Host.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aTopicOpensItsLocalPageFromTheBundle() {
        Activity welcome = Host.launch(activity -> { });
        MainActivity.start(welcome);
        Activity main = Host.next(welcome);
        TabLayout tabs = main.findViewById(R.id.navigation_tabs);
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
