/*
 * Manages one saved photo of a co-pay card, kept as copay_card.jpg in the app's files directory.
 * The screen has four sections (stored card, no card yet, delete confirmation, close prompt), and
 * setSectionVisibility shows one at a time. updateSavedCardView chooses between the first two from
 * whether the file exists, and runs both after the views are bound and on every resume, so a file
 * saved while this screen was in the background shows up. The view fields are filled by
 * CopayCardActivity_, which also calls afterViewsBound.
 */
package com.torleto.dailycharge.view.learn.copay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torleto.dailycharge.AppLaunchTracker;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.SharedPrefs;
import com.torleto.dailycharge.view.BaseActivity;
import com.torleto.dailycharge.view.main.MainActivity_;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class CopayCardActivity extends BaseActivity implements CopayCardView {

    public View closeView;
    protected View deleteView;
    protected View notStoredView;
    protected View storedView;
    protected ImageView savedImage;
    protected TextView savedOnText;

    protected Button noCardButton;
    protected Button haveCardButton;
    protected Button cancelButton;

    protected TextView titleText;
    protected TextView subtitleText;

    /**
     * Deletes the image, clears the launch tracker and the stored has-card flag, then returns to
     * the main screen. CLEAR_TOP with SINGLE_TOP reuses a running main activity and closes the
     * activities above it, this one included. The show_learn extra is read by the main screen.
     */
    void onConfirmRemoveClick() {
        trackEvent("Co-pay Coupon Card", "Tap - Yes (Save)");

        //delete copay jpeg on disk if it exists
        File myCopayFile = new File(getFilesDir()+"/copay_card.jpg");
        // The boolean result is ignored, so a file that is already gone does not stop the rest of
        // the reset.
        myCopayFile.delete();

        AppLaunchTracker.getInstance().resetAll();

        SharedPrefs.putBoolean(AppLaunchTracker.hasCardKey, false);

        Intent intent = new Intent(CopayCardActivity.this, MainActivity_.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("show_learn", true);
        startActivity(intent);
    }

    /**
     * Lists the files directory and looks for the exact name; a null listing, as for an unreadable
     * directory, falls through to the no-card section.
     */
    private void updateSavedCardView() {
        File imageDir = new File(getFilesDir()+"");
        String[] fileList = imageDir.list();
        if (fileList!=null  && fileList.length>0 && new ArrayList<>(Arrays.asList(fileList)).contains("copay_card.jpg")){
            setSectionVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE);
            // display card image from saved file
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            File imgFile = new  File(getFilesDir() + "/copay_card.jpg");

            // display date from image file
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            String dateString = sdf.format(new Date(imgFile.lastModified()));
            savedOnText.setText("Saved on " + dateString);

            // Decodes the whole image at full size with 32-bit colour; a null bitmap from an
            // unreadable file leaves the image view empty.
            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getPath(),options);
            savedImage.setImageBitmap(myBitmap);
        } else {
            setSectionVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE);
        }
    }

    /**
     * Argument order is stored, not-stored, delete, close; each caller passes VISIBLE for exactly
     * one section.
     */
    private void setSectionVisibility(int storedVisibility, int notStoredVisibility, int deleteViewVisibility, int closeViewVisibility) {
        storedView.setVisibility(storedVisibility);
        notStoredView.setVisibility(notStoredVisibility);
        deleteView.setVisibility(deleteViewVisibility);
        closeView.setVisibility(closeViewVisibility);
    }

    /**
     * Runs after every view field is assigned, because updateSavedCardView uses the section views
     * and savedOnText.
     */
    protected void afterViewsBound() {
        // show either the stored card or the options to add one
        updateSavedCardView();

        // screen size and density
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        // use a fixed text size on very high density screens
        if (displayMetrics.density >= 4.0) {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            noCardButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            haveCardButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
    }

    @Override
    protected String getScreenTitle() {
        return  getString(R.string.copay_card_popup_activity_title);
    }

    void onRemoveCardClick() {
        trackEvent("Co-pay Coupon Card", "Tap - Remove Card");
        // Shows only the delete confirmation; the card file is untouched until
        // onConfirmRemoveClick.
        setSectionVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
    }

    void onCloseAllClick() {
        trackEvent("Co-pay Coupon Card", "Close all co-pay screens");
        // Marks the reminder dismissed before finishing, so the choice is recorded even though the
        // screen closes.
        AppLaunchTracker.getInstance().markReminderDismissed();
        finish();
    }

    void onCancelRemoveClick() {
        trackEvent("Co-pay Coupon Card", "Tap - No (Don't Save)");
        // Goes back to the stored-card section without reading the directory again, since nothing
        // was deleted.
        setSectionVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE);
    }

    void onNoCardClick() {
        // This screen stays on the back stack, and onResume refreshes it when the user returns.
        CopayCardContinueActivity.start(this);
        trackEvent("Co-pay Coupon Card", "Don't have a co-pay coupon card");
    }

    void onHaveCardClick() {
        CopayCardCameraActivity.start(this);
        trackEvent("Co-pay Coupon Card", "Already have a co-pay coupon card");
    }

    void onPopupDone() {
        trackEvent("Co-pay Coupon Card", "Tap - Pop-Up Done");
        finish();
    }

    void onPopupCancel() {
        trackEvent("Co-pay Coupon Card", "Tap - Pop-Up Cancel");
        // Hides all other sections, leaving only the close prompt with its done and close buttons.
        setSectionVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateSavedCardView();
    }

    public static void start(Activity activity) {
        // Launches the CopayCardActivity_ subclass, since that class binds the views and click
        // handlers; starting the base class directly would leave the view fields null.
        CopayCardActivity_.intentBuilder(activity).start();
    }
}
