/*
 * Checks the two ways a link name is handled. A name for an app part shows that part inside the
 * links screen, which stays open with its title set. A name for a screen starts that screen and
 * finishes the links screen. Both names are passed as written here, one all lowercase and one in
 * mixed case.
 */
package com.torleto.dailycharge.view.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.legal.LegalArticleActivity_;
import com.torleto.dailycharge.view.legal.LegalArticleType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InternalLinksTest {

    @Rule public final AppServer server = new AppServer();

    @Test
    public void aNameShowsItsPartHereOrOpensItsScreen() {
        Activity welcome = Host.launch(activity -> { });

        InternalLinksActivity.open(welcome, "exploresupportview");
        Activity links = Host.next(welcome);
        // The help center view is polled for inside the parts container because it appears only
        // after the name has been resolved.
        Host.waitFor("the support part", () -> links.findViewById(R.id.app_parts_container).findViewById(R.id.rx_help_center) != null);
        assertEquals("Support", links.getTitle().toString());
        assertFalse(links.isFinishing());

        InternalLinksActivity.open(welcome, "TermOfUseView");
        Activity second = Host.next(welcome);
        Intent opened = shadowOf(second).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(LegalArticleActivity_.class.getName(), opened.getComponent().getClassName());
        assertEquals(LegalArticleType.TERMS, opened.getSerializableExtra("legalArticleType"));
        assertTrue(second.isFinishing());
    }
}
