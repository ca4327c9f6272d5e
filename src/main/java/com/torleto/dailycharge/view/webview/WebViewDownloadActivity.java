/*
 * Screen that downloads a PDF from url through the system DownloadManager, shows it in a PDFView,
 * and lets the user capture that view as an image and keep it as the stored card. initViews starts
 * the page load. Once storage permission is held, either at once or after
 * onRequestPermissionsResult, downloadCopayCard registers a completion receiver and enqueues the
 * request. The receiver loads the finished file into pdfView and hides the spinner. Capture, save
 * and go back move between three panels (download, confirm-save and stored), and saving writes
 * copay_card.jpg to app storage and sets the card flags in SharedPrefs.
 */
package com.torleto.dailycharge.view.webview;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.arellomobile.mvp.MvpView;
import com.torleto.dailycharge.AppLaunchTracker;
import com.torleto.dailycharge.SharedPrefs;
import com.torleto.dailycharge.view.BaseActivity;
import com.torleto.dailycharge.view.main.MainActivity_;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A webview download pdf viewer class with saving functionality of static card.
 */
public class WebViewDownloadActivity extends BaseActivity implements MvpView {

    /**
     * Set in downloadCopayCard; the completion receiver fetches the manager again instead of
     * reading this field.
     */
    DownloadManager downloadManager;
    /**
     * Kept so onDestroy can unregister the receiver. It stays null if downloadCopayCard never ran.
     */
    private BroadcastReceiver downloadReceiver;
    /**
     * initViews sets this to empty, so the guessed file name comes from url and mimeType alone.
     */
    String contentDisposition;
    String mimeType;
    protected String url;
    String userAgent;

    /**
     * Only one panel shows at a time. initViews and goBack show the download panel, showBitmap
     * shows confirm-save, and saveImage shows stored.
     */
    View downloadCardView;

    View confirmSaveView;

    public View storedCopayView;


    /**
     * Holds the captured bitmap between capture and save; savePicture reads it back from here.
     */
    public ImageView cardImage;

    /**
     * These views are assigned when the layout is set, and initViews and the receiver use them
     * without null checks.
     */
    protected WebView webView;


    protected PDFView pdfView;

    protected ProgressBar progressBar;

    /**
     * The WebView loads url with JavaScript and file access on. Only the download panel and
     * spinner are shown. contentDisposition and mimeType must be set before downloadCopayCard,
     * which uses them for the file name. Without storage permission the download waits for
     * onRequestPermissionsResult.
     */
    protected void initViews() {

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.loadUrl(url);
        downloadCardView.setVisibility(View.VISIBLE);
        confirmSaveView.setVisibility(View.GONE);
        storedCopayView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        contentDisposition = "";
        // mimeType also decides the extension URLUtil guesses for the title and destination name.
        mimeType = "application/pdf";
        // Without permission this call asks for it and returns false, so no download is queued
        // here and onRequestPermissionsResult starts it later.
        if(isStoragePermissionGranted()){
            downloadCopayCard();
        }
        // Returning false lets the WebView load each link itself rather than handing it to another
        // app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
    }

    /**
     * Returns true when WRITE_EXTERNAL_STORAGE is held or the device is below API 23, where
     * permissions are granted at install. Otherwise it asks with request code 300, which
     * onRequestPermissionsResult matches, and returns false.
     */
    public Boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                Log.e("Permission error","You have permission");
                return true;
            }else {
                Log.e("Permission error","You have asked for permission");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
                return false;
            }
        }else {
            Log.e("Permission error","You already have the permission");
            return true;
        }
    }

    /**
     * The receiver is registered before the request is enqueued, so a fast download cannot
     * complete before anything listens. Any exception in this block is only logged.
     */
    public void downloadCopayCard() {

        try {
             downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            // This receiver gets every DOWNLOAD_COMPLETE broadcast until the screen is destroyed.
            // The id in the intent selects which row is queried.
            registerReceiver(downloadReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context ctxt, Intent intent) {
                    System.out.print("downloadCopayCard completed");
                    String action = intent.getAction();
                    if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                        // Do something with downloaded file
                        DownloadManager.Query query = new DownloadManager.Query();
                        final Long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                        query.setFilterById(downloadId);
                        DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Cursor c = manager.query(query);
                        // Only a successful row with a local URI is loaded. Failed or pending
                        // downloads leave the spinner visible.
                        if (c.moveToFirst() && c.getCount() > 0) {
                            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                            Long downloadId1 = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                                if (uriString != null) {
                                    // The path part of the local URI names the downloaded file on
                                    // disk.
                                    final File file = new File(Uri.parse(uriString).getPath());
                                    String path = file.getAbsolutePath();
                                    // Loading runs asynchronously, and the spinner hides only in
                                    // loadComplete.
                                    pdfView.fromFile(file).onLoad(new OnLoadCompleteListener() {
                                        @Override
                                        public void loadComplete(int i) {
                                            hideProgress();
                                            // Only a file whose name contains print.pdf is deleted
                                            // after it loads; other files stay in Downloads.
                                            if (file.getName().contains("print.pdf")) {
                                                file.delete();
                                            }
                                        }
                                    }).load();

                                }
                            }
                        }
                        // The cursor is closed whether or not a matching row was found.
                        c.close();
                    }
                }
            }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(mimeType);
            // Sending the WebView's cookies for url lets the server see the same session the page
            // used.
            String cookies = CookieManager.getInstance().getCookie(url);
            request.addRequestHeader("cookie", cookies);
            request.addRequestHeader("User-Agent", userAgent);
            request.setDescription("Downloading file...");
            // The title and the destination use the same guessName inputs, so the notification
            // title and the saved file name match.
            request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
            request.allowScanningByMediaScanner();
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
            downloadManager.enqueue(request);
        } catch (Exception ex) {
            Log.e("ex =", ex.getMessage());
        }
    }
    /**
     * Records the tap, then starts ScreenshotTask, whose result reaches cardImage through
     * showBitmap.
     */
    void captureCopayCard() {
        trackEvent("Co-pay Coupon Card", "Tap - Enrollment Capture and Store Card");
        new ScreenshotTask().execute();
    }

    /**
     * Save tap. Writes whatever cardImage shows as a JPEG at quality 100, which assumes its
     * drawable is a BitmapDrawable. After a failed capture it shows no bitmap and nothing is saved.
     */
    void savePicture() {
        try {
            Bitmap imageBitmap = ((BitmapDrawable) cardImage.getDrawable()).getBitmap();
            if (imageBitmap == null) {
                return;
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            // Besides writing the file, saveImage switches to the stored panel and sets both card
            // flags.
            saveImage(byteArray); // Save your picture at this stage

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Handle the done button click.
     */
    void finishEnrollment() {
        trackEvent("Co-pay Coupon Card", "Tap - Enrollment Done");
        Intent i = new Intent(this, MainActivity_.class);
        // CLEAR_TOP together with SINGLE_TOP returns to an existing main screen, closes the
        // screens above it, and delivers the intent there instead of creating a new instance.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("show_learn", true);
        startActivity(i);
    }

    /**
     * Returns to the download panel without reloading, so the PDF already shown stays in place.
     */
    void goBack() {
        trackEvent("Co-pay Coupon Card", "Tap - Enrollment Go back");
        downloadCardView.setVisibility(View.VISIBLE);
        confirmSaveView.setVisibility(View.GONE);
        storedCopayView.setVisibility(View.GONE);
    }

    /**
     * On denial a toast is shown and the screen finishes. When no rationale should be shown (for
     * example after "don't ask again"), the toast points to Settings instead. On grant the
     * download starts. A cancelled request, with no results, changes nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //Checking the request code of our request
        if (requestCode == 300 && grantResults.length > 0) {

            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                Toast toast ;
                //Displaying a toast if permission is not granted
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        toast = Toast.makeText(this, "Go to Settings and Grant the Storage permission to use this feature.", Toast.LENGTH_SHORT);
                    }else {
                        toast = Toast.makeText(this,"Permission Denied",Toast.LENGTH_LONG);
                    }
                }else {
                    toast = Toast.makeText(this,"Permission Denied",Toast.LENGTH_LONG);
                }
                toast.show();
                finish();

            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadCopayCard();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
        }
        super.onDestroy();
    }

    /**
     * Hides loading progress.
     */
    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Switches to the confirm-save panel with the given bitmap, which may be null.
     */
    private void showBitmap(Bitmap bitmapOrg) {
        cardImage.setImageBitmap(bitmapOrg);
        downloadCardView.setVisibility(View.GONE);
        confirmSaveView.setVisibility(View.VISIBLE);
        storedCopayView.setVisibility(View.GONE);
    }

    /**
     * Builds the intent through the generated builder, so url travels as the "url" extra that
     * WebViewDownloadActivity_ injects. putActivityInAppContent runs on the intent before launch.
     */
    public static void start(BaseActivity activity, String url) {
        Intent i = WebViewDownloadActivity_.builder(activity).withUrl(url).get();
        putActivityInAppContent(activity, i);
        activity.startActivity(i);
    }

    /**
     * Waits 2 seconds, then, on the main thread, draws pdfView into a bitmap of its current size.
     * If pdfView has zero width or height, or drawing fails, null is shown, which clears
     * cardImage.
     */
    class ScreenshotTask extends AsyncTask<Void, Void, Bitmap> {
        /**
         * Runs on a worker thread and only waits, always returning null, so the capture itself
         * happens in onPostExecute.
         */
        protected Bitmap captureBitmap(Void... params) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            return null;
        }
        /**
         * Runs on the main thread, where drawing a view is allowed. The null from captureBitmap is
         * replaced only when drawing succeeds.
         */
        protected void showCapturedBitmap(Bitmap bitmap) {
            try {
                Bitmap drawn = Bitmap.createBitmap(pdfView.getWidth(),
                        pdfView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(drawn);
                pdfView.draw(canvas);
                bitmap = drawn;
            } catch (Exception e) {
                e.printStackTrace();
            }
            showBitmap(bitmap);
        }
        @Override
        protected Bitmap doInBackground(Void... params) {
            return captureBitmap(params);
        }
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            showCapturedBitmap(bitmap);
        }
    }
    /**
     * Writes to app-private storage as copay_card.jpg and replaces any earlier card. The finally
     * block runs whether or not the write throws, so tracking, the panel switch and both
     * SharedPrefs flags happen in either case, and the exception still propagates to savePicture.
     */
    private void saveImage(byte[] byteArray) throws IOException {
        FileOutputStream outStream = null;
        try {
            File ParentPath = new File(getFilesDir()+"/copay_card.jpg");
            outStream = new FileOutputStream(ParentPath);
            outStream.write(byteArray);
        }finally {
            trackEvent("Co-pay Coupon Card", "Tap - Enrollment Save");
            if (outStream !=null)
                outStream.close();
            downloadCardView.setVisibility(View.GONE);
            confirmSaveView.setVisibility(View.GONE);
            storedCopayView.setVisibility(View.VISIBLE);
            SharedPrefs.putBoolean(AppLaunchTracker.hasCardKey, true);
            SharedPrefs.putBoolean(AppLaunchTracker.isCardJustAddedKey, true);
        }
    }
}
