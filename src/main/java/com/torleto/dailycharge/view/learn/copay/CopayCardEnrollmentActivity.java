/*
 * Shows the copay card enrollment web page and lets the user turn it into a stored card image.
 * Page loading drives the progress bar through onWebPageStarted and onWebPageFinished. The two
 * error callbacks decide whether the web view or the offline view shows once loading ends. Three
 * panels step through enrollment, confirm-save and stored. startCapture, or a capture delivered by
 * onNewIntent, fills the image and shows the confirm panel. saveScreenshot writes that image as a
 * JPEG and shows the stored panel, and goBackToEnrollment returns to the first panel. initViews
 * reads the view fields, so they must be assigned before it runs.
 */
package com.torleto.dailycharge.view.learn.copay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.torleto.dailycharge.AppLaunchTracker;
import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.SharedPrefs;
import com.torleto.dailycharge.presenter.BaseWebViewPresenter;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.learn.CopayEnrollmentPresenter;
import com.torleto.dailycharge.view.main.MainActivity_;
import com.torleto.dailycharge.view.webview.BaseWebViewActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CopayCardEnrollmentActivity extends BaseWebViewActivity implements CopayCardEnrollmentView {
  protected ProgressBar progressBar;
  protected View errorOfflineView;

  View enrollmentView;
  View confirmSaveView;
  public ImageView cardImage;
  public View storedView;
  /**
   * Set only by onNewIntent and never cleared in this class. While true,
   * initViews leaves the panels alone, so a delivered capture stays on screen.
   */
  boolean fromCapture=false;

  CopayEnrollmentPresenter presenter;

  /**
   * Set by either web error callback and cleared in onWebPageStarted. It is read
   * once the page finishes, to choose between the page and the offline view.
   */
  private boolean offlineShown;

  @Override
  protected String getScreenTitle() {
    return getString(R.string.copay_card__enrollment_activity_title);
  }

  @Override
  protected boolean onScreenStarted() {
    return true;
  }

  @Override
  protected CelebrationPresenter getCelebrationPresenter() {
    // The celebration presenter is the same object as the web view presenter, the one bound into
    // presenter.
    return getWebViewPresenter();
  }

  /**
   * Supplies the presenter instance bound by the generated presenter binder.
   */
  CopayEnrollmentPresenter createPresenter() {
    return DailyChargeApplication.getInstance().getAppComponent().copayEnrollmentPresenterProvider().create();
  }

  @Override
  protected BaseWebViewPresenter getWebViewPresenter() {
    return presenter;
  }

  /**
   * Attaches a chrome client that copies load progress (0 to 100) onto the bar. It then shows only
   * the enrollment panel, unless a capture has already arrived.
   */
  protected void initViews() {

    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        progressBar.setProgress(newProgress);
      }
    });
    if(fromCapture==false){
      enrollmentView.setVisibility(View.VISIBLE);
      confirmSaveView.setVisibility(View.GONE);
      storedView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onWebPageStarted() {
    // Resetting to 0 first stops the bar from showing the previous load's final value when it
    // reappears.
    progressBar.setProgress(0);
    progressBar.setVisibility(View.VISIBLE);
    // Clears any error left from an earlier load, so a successful reload shows the page again.
    offlineShown = false;
  }

  @Override
  public void onWebPageFinished() {
    progressBar.setVisibility(View.GONE);
    // Example: if onWebError fired during this load, offlineShown is true here, so the web view is
    // hidden and the offline view shown.
    if (offlineShown) {
      webView.setVisibility(View.GONE);
      errorOfflineView.setVisibility(View.VISIBLE);
    } else {
      webView.setVisibility(View.VISIBLE);
      errorOfflineView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onWebError() {
    offlineShown = true;
  }

  @Override
  public void onWebHttpError() {
    offlineShown = true;
  }

  @Override
  public void showWebPage(String url) {
    webView.loadUrl(url);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Only intents with this flag set carry a capture; any other new intent leaves the panels as
    // they are.
    if (intent.getBooleanExtra("capture_and_store_copay_card", false)) {
      fromCapture = true;
      byte[] bytes =
          intent.getByteArrayExtra("capture_and_store_copay_card_bitmap");
      Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
      showBitmap(bitmap);
    }
  }

  private void showBitmap(Bitmap bitmap) {
    // Shared by onNewIntent and CaptureTask. The image set here is what saveScreenshot later reads
    // back from cardImage.
    cardImage.setImageBitmap(bitmap);
    enrollmentView.setVisibility(View.GONE);
    confirmSaveView.setVisibility(View.VISIBLE);
    storedView.setVisibility(View.GONE);
  }

  void startCapture() {
    trackEvent("Co-pay Coupon Card", "Tap - Enrollment Capture and Store Card");
    new CaptureTask().execute();
  }

  // Draws the current web view content into a bitmap after a short delay.
  class CaptureTask extends AsyncTask<Void, Void, Bitmap> {

    @Override
    protected Bitmap doInBackground(Void... params) {
      try {
        // Runs off the UI thread, so the two-second wait does not block the screen. The drawing
        // itself happens afterwards, in onPostExecute.
        Thread.sleep(2000);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
      try {
        // onPostExecute runs on the UI thread, where the web view can be drawn. The bitmap matches
        // the web view's current size at 4 bytes a pixel, so 1080 by 1500 takes about 6.5 MB. A
        // zero width or height makes createBitmap throw; the exception is caught and the panels
        // stay unchanged.
        final Bitmap shot = Bitmap.createBitmap(webView.getWidth(), webView.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas c = new Canvas(shot);
        webView.draw(c);
        showBitmap(shot);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }


  void saveScreenshot() {

    try {
      // Quality 100 keeps the most JPEG detail. An IOException from writing is printed and the
      // confirm panel stays on screen.
      Bitmap bitmap = ((BitmapDrawable)cardImage.getDrawable()).getBitmap();
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
      writeCardFile(stream.toByteArray());
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
  private void writeCardFile(byte[] data) throws IOException {
    OutputStream out = null;
    // Fixed name in the app's private files directory, so each save replaces the previous card
    // image.
    String fname = getFilesDir() + "/copay_card.jpg";

    try {
      File outFile = new File(fname);
      out = new FileOutputStream(outFile);
      out.write(data);
    } finally {
      // Inside finally, so the save tap is tracked even when opening or writing the file fails.
      trackEvent("Co-pay Coupon Card", "Tap - Enrollment Save");
      if (out != null) {
        out.close();
      }
    }
    // Reached only if the write and the close both succeeded; an exception skips the panel change
    // and both preference flags.
    enrollmentView.setVisibility(View.GONE);
    confirmSaveView.setVisibility(View.GONE);
    storedView.setVisibility(View.VISIBLE);
    SharedPrefs.putBoolean(AppLaunchTracker.hasCardKey, true);
    SharedPrefs.putBoolean(AppLaunchTracker.isCardJustAddedKey, true);
  }

  void openMainScreen() {
    trackEvent("Co-pay Coupon Card", "Tap - Enrollment Done");
    Intent intent = new Intent(this, MainActivity_.class);
    // If a main screen instance is in the task, CLEAR_TOP with SINGLE_TOP finishes the activities
    // above it, this one included. That instance then receives the intent through onNewIntent
    // instead of being recreated.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra("show_learn", true);
    startActivity(intent);
  }

  /**
   * Called by the confirm panel's go-back button. The captured image stays in cardImage until the
   * next capture replaces it.
   */
  void goBackToEnrollment(){
    trackEvent("Co-pay Coupon Card", "Tap - Enrollment Go back");
    enrollmentView.setVisibility(View.VISIBLE);
    confirmSaveView.setVisibility(View.GONE);
    storedView.setVisibility(View.GONE);
  }
}
