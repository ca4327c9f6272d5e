/*
 * Captures a photo of a co-pay card. The button records an analytics event and starts the system
 * camera intent. The result handler writes the returned bitmap as a JPEG into the app's files
 * directory, sets two shared-preference flags saying that a card exists and was just added, and
 * closes the screen. A cancelled capture or a failed write leaves the flags untouched and keeps
 * the screen open.
 */
package com.torleto.dailycharge.view.learn.copay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.torleto.dailycharge.AppLaunchTracker;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.SharedPrefs;
import com.torleto.dailycharge.view.BaseActivity;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shown when the user has a co-pay card: takes a photo of it with the camera app and stores it as
 * copay_card.jpg in the files directory, where CopayCardActivity shows it.
 */
public class CopayCardCameraActivity extends BaseActivity {

    /**
     * Echoed back in onActivityResult, where it tells the camera result apart from any other
     * result this activity receives.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CopayCardCameraActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copay_card_camera);
        setTitle(getScreenTitle());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar();
        findViewById(R.id.btn_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackEvent("Co-pay Coupon Card", "Tap - Take Photo");
                // The intent carries no output uri, so the camera app returns the image inside the
                // result intent rather than writing a file.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, a result for another request or an empty result all return early,
        // before anything is written or flagged.
        if (requestCode != REQUEST_TAKE_PHOTO || resultCode != RESULT_OK || data == null) {
            return;
        }
        // Without an output uri the camera app returns a small bitmap in the "data" extra.
        Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
        // Always writes to the same path, so a new photo replaces any earlier card image;
        // try-with-resources closes the stream on both the success and the failure path.
        try (FileOutputStream out = new FileOutputStream(getFilesDir() + "/copay_card.jpg")) {
            // Quality 100 is the top of the 0 to 100 JPEG quality range.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            timber.log.Timber.e(e, "copay card save failed");
            // Returning here, before the flags are set, keeps them from announcing a card whose
            // file was never written.
            return;
        }
        // Set only after a successful write, so both flags always refer to an image that is on
        // disk.
        SharedPrefs.putBoolean(AppLaunchTracker.hasCardKey, true);
        SharedPrefs.putBoolean(AppLaunchTracker.isCardJustAddedKey, true);
        finish();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.copay_card_camera_title);
    }
}
