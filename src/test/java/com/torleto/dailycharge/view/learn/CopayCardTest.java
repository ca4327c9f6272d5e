/*
 * Tests the copay card screens, each test starting from a CopayCardActivity_ held in a controller
 * so that its pause and resume can be driven by hand. Without a stored card, the screen shows its
 * not-stored view and leads through a continue screen to an enrollment page in a WebView. With a
 * card, a camera screen asks the system camera for a photo; the test feeds back a bitmap, then
 * resumes the card screen, which must show the card saved in copay_card.jpg in the app's files
 * directory and delete it only after the removal is confirmed.
 */
package com.torleto.dailycharge.view.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.learn.copay.CopayCardActivity_;
import com.torleto.dailycharge.view.learn.copay.CopayCardCameraActivity;
import com.torleto.dailycharge.view.learn.copay.CopayCardContinueActivity;
import com.torleto.dailycharge.view.learn.copay.CopayCardEnrollmentActivity;
import com.torleto.dailycharge.view.main.MainActivity_;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CopayCardTest {

    @Rule public final AppServer server = new AppServer();
    /**
     * Kept so the test can pause the card screen while the camera screen runs and resume it
     * afterwards.
     */
    private ActivityController<CopayCardActivity_> controller;
    private Activity card;

    @Before
    public void start() throws Exception {
        // The card screen is built from an intent that uses welcome as its context.
        Activity welcome = Host.launch(activity -> { });
        controller = Robolectric.buildActivity(CopayCardActivity_.class, CopayCardActivity_.intentBuilder(welcome).get()).setup();
        card = controller.get();
    }

    @Test
    public void withoutACardContinueLeadsToTheEnrollmentPage() {
        // On a fresh start no card is stored, so only the not-stored view shows.
        assertEquals(View.VISIBLE, card.findViewById(R.id.copay_card_not_stored_view).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.copay_card_stored_view).getVisibility());

        card.findViewById(R.id.btn_dont_have_copay_card).performClick();
        Activity next = Host.next(card);
        assertTrue(next instanceof CopayCardContinueActivity);
        next.findViewById(R.id.btn_continue).performClick();
        Activity enrollment = Host.next(next);
        assertTrue(enrollment instanceof CopayCardEnrollmentActivity);
        WebView page = enrollment.findViewById(R.id.web_view);
        // The enrollment screen loads a fixed address in its WebView and shows its enrolment view.
        assertEquals("https://www.copay-program.example/copay-coupon-card/enrollment/", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, enrollment.findViewById(R.id.copay_card_enrolment_view).getVisibility());
    }

    @Test
    public void aPhotographedCardIsShownAndRemovedAfterConfirming() {
        card.findViewById(R.id.btn_have_copay_card).performClick();
        // Pausing mirrors the card screen going to the background as the camera screen opens, and
        // the later resume is what refreshes it.
        controller.pause();
        Activity camera = Host.next(card);
        assertTrue(camera instanceof CopayCardCameraActivity);
        camera.findViewById(R.id.btn_take_photo).performClick();
        // Taking a photo starts ACTION_IMAGE_CAPTURE for a result; no camera runs, so the result
        // is delivered by hand.
        ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The bitmap goes back under the data extra, where a capture without an output URI puts
        // its thumbnail.
        Bitmap photo = Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888);
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The camera screen finishes itself once it gets the result.
        assertTrue(camera.isFinishing());

        controller.resume();
        // The photo is written to copay_card.jpg under the app's files directory.
        File saved = new File(card.getFilesDir(), "copay_card.jpg");
        assertTrue(saved.exists());
        assertEquals(View.VISIBLE, card.findViewById(R.id.copay_card_stored_view).getVisibility());
        assertTrue(((TextView) card.findViewById(R.id.copay_card_saved_on_txtView)).getText().toString().startsWith("Saved on "));

        // Tapping remove only shows the confirmation view; the file stays until yes is tapped.
        card.findViewById(R.id.copay_card_remove_card_txtView).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.delete_copay_view).getVisibility());
        assertTrue(saved.exists());
        card.findViewById(R.id.btn_yes).performClick();
        assertFalse(saved.exists());
        // After deleting the file, the card screen starts the main screen with show_learn set to
        // true.
        Intent main = shadowOf(card).getNextStartedActivity();
        assertEquals(MainActivity_.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("show_learn", false));
    }
}
