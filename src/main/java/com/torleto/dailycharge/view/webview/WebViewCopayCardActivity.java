/*
 * Loads the co-pay card enrollment page in a web view and lets the user take a snapshot of it as
 * the card. The capture action draws the web view into a bitmap and shows it on the confirm panel.
 * Save writes that image as a JPEG to the app's files directory and sets the two card flags in
 * SharedPrefs, and done returns to the main screen. showPanel switches among the three panels, and
 * each button handler ends by choosing the next one.
 */
package com.torleto.dailycharge.view.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.torleto.dailycharge.AppLaunchTracker;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.SharedPrefs;
import com.torleto.dailycharge.view.BaseActivity;
import com.torleto.dailycharge.view.main.MainActivity_;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Co-pay card enrollment page in a web view, with capture and storage of the card. Exactly one of
 * the three panels (capture, confirm-save, stored) is visible at a time.
 */
public class WebViewCopayCardActivity extends BaseActivity implements WebViewCopayCardView {

    /**
     * The page whose navigation opens this screen (BaseWebViewActivity).
     */
    private static final String ENROLLMENT_URL = "https://www.copay-access.example/copay-coupon-card/enrollment";

    protected WebView webView;
    protected View loadingView;
    protected View cardView;
    protected View doneView;
    protected ImageView cardImage;

    public static void launch(Activity activity) {
        WebViewCopayCardActivity_.builder(activity).start();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.copay_card__enrollment_activity_title);
    }

    /**
     * Runs once the views are bound: loads the enrollment page and shows the capture panel.
     */
    protected void initViews() {
        webView.getSettings().setJavaScriptEnabled(true);
        // Links stay inside this web view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(ENROLLMENT_URL);
        showPanel(loadingView);
    }

    protected void onCaptureAndStoreCardClick() {
        trackEvent("Co-pay Coupon Card", "Tap - Enrollment Capture and Store Card");
        // Math.max keeps both sizes at least 1, because Bitmap.createBitmap throws on a zero width
        // or height, as happens before the web view is laid out; the picture holds the visible
        // part of the page.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(webView.getWidth(), 1), Math.max(webView.getHeight(), 1), Bitmap.Config.ARGB_8888);
        webView.draw(new Canvas(bitmap));
        cardImage.setImageBitmap(bitmap);
        showPanel(cardView);
    }

    protected void onSavePictureClick() {
        trackEvent("Co-pay Coupon Card", "Tap - Enrollment Save");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ((BitmapDrawable) cardImage.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, stream);
        try (FileOutputStream out = new FileOutputStream(getFilesDir() + "/copay_card.jpg")) {
            out.write(stream.toByteArray());
        } catch (IOException e) {
            timber.log.Timber.e(e, "Failed to store the co-pay card");
            // When the write fails, neither flag is set and the confirm panel stays up.
            return;
        }
        SharedPrefs.putBoolean(AppLaunchTracker.hasCardKey, true);
        SharedPrefs.putBoolean(AppLaunchTracker.isCardJustAddedKey, true);
        showPanel(doneView);
    }

    protected void onDoneClick() {
        trackEvent("Co-pay Coupon Card", "Tap - Enrollment Done");
        Intent intent = new Intent(this, MainActivity_.class);
        // CLEAR_TOP with SINGLE_TOP brings back a main screen already in the task, closing the
        // screens above it, this one included, and hands that screen the intent with show_learn
        // instead of making a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("show_learn", true);
        startActivity(intent);
    }

    protected void onGoBackClick() {
        trackEvent("Co-pay Coupon Card", "Tap - Enrollment Go back");
        // Returns to the capture panel without reloading the page.
        showPanel(loadingView);
    }

    private void showPanel(View panel) {
        // Exactly one panel ends up visible for any of the three; any other view would hide all
        // three.
        loadingView.setVisibility(panel == loadingView ? View.VISIBLE : View.GONE);
        cardView.setVisibility(panel == cardView ? View.VISIBLE : View.GONE);
        doneView.setVisibility(panel == doneView ? View.VISIBLE : View.GONE);
    }
}
