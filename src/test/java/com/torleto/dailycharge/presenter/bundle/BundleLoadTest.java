/*
 * Runs the splash screen once in a fresh process and checks that it filled each content table and
 * wrote the bundled pages under filesDir. The expected counts are the size of the bundle shipped
 * with the app, so a change to that bundle means changing these numbers.
 */
package com.torleto.dailycharge.presenter.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.view.splash.SplashActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BundleLoadTest {

    /** The splash's first run puts the bundled content into the database and its pages under filesDir. */
    @Test
    public void splashLoadsBundleIntoDatabaseAndFiles() {
        // Starts from a new process so the splash sees a first run with nothing loaded yet.
        Host.newProcess();
        Activity splash = Robolectric.buildActivity(SplashActivity_.class).setup().get();
        // The counts are read only after the splash has been taken on to its next screen.
        Host.next(splash);

        assertEquals(2, Host.queryLong("SELECT COUNT(*) FROM TOPIC"));
        assertEquals(7, Host.queryLong("SELECT COUNT(*) FROM ARTICLE"));
        assertEquals(5, Host.queryLong("SELECT COUNT(*) FROM TIP"));
        assertEquals(2, Host.queryLong("SELECT COUNT(*) FROM CONTENT_FOLDER"));
        assertEquals(3, Host.queryLong("SELECT COUNT(*) FROM SURVEY_QUIZ"));
        assertEquals(15, Host.queryLong("SELECT COUNT(*) FROM RULE"));
        assertEquals(3, Host.queryLong("SELECT COUNT(*) FROM WELCOME_MESSAGE_TIME"));
        assertEquals(4, Host.queryLong("SELECT COUNT(*) FROM SALUTATION"));
        // Each page is a folder holding index.html, and the page name is the assertion message, so
        // a failure names the missing page.
        for (String page : new String[]{"articles/1001", "Legal/Terms", "Support/Become_An_Advocate"}) {
            assertTrue(page, new File(splash.getFilesDir(), page + "/index.html").isFile());
        }
    }
}
