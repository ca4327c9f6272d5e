package com.torleto.dailycharge.view.celebration;

import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torleto.dailycharge.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Shows a custom bottom bar with a celebration message: an optional icon, a title and a second
 * line. The bar closes when its action image is tapped or when the user flings it downward. create
 * inflates the layout and passes it to the base bar together with an animation callback. The
 * constructor then removes padding, sets a white background and attaches touch and click handling,
 * so the setters can be chained right after create. Every touch on the bar goes through a
 * GestureDetector, whose listener dismisses the bar on a downward swipe.
 */
public class CelebrationSnackbar extends BaseTransientBottomBar<CelebrationSnackbar> implements View.OnTouchListener {

    /**
     * Built while the fields are initialized, using the bar's context; onTouch hands it every
     * touch event on the bar.
     */
    private GestureDetector gestureDetector = new GestureDetector(getContext(), new SwipeGestureListener());

    /**
     * duration goes straight to setDuration, so any value the base bar accepts for its length is
     * valid here.
     */
    public static CelebrationSnackbar create(ViewGroup parent, int duration) {

        final View content = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_celebration_layout, parent, false);
        final SnackbarAnimationCallback contentViewCallback = new SnackbarAnimationCallback(content);

        final CelebrationSnackbar customSnackbar = new CelebrationSnackbar(parent, content, contentViewCallback);
        customSnackbar.setDuration(duration);

        return customSnackbar;
    }

    private CelebrationSnackbar(final ViewGroup parent, final View content, final SnackbarAnimationCallback contentViewCallback) {
        super(parent, content, contentViewCallback);

        setupViews();
    }

    private void setupViews() {
        final View snackbarView = getView();
        // Removing the base bar's padding lets the inflated content fill the whole bar.
        snackbarView.setPadding(0, 0, 0, 0);
        snackbarView.setBackgroundResource(R.color.white);
        snackbarView.setOnTouchListener(this);

        ImageView action = snackbarView.findViewById(R.id.snackbar_action);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public CelebrationSnackbar setIcon(int iconRes) {
        final ImageView icon = getView().findViewById(R.id.snackbar_icon);
        // The icon is made visible here, so calling setIcon is what shows it.
        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(iconRes);
        return this;
    }

    public CelebrationSnackbar setTitle(CharSequence title) {
        final TextView tv = getView().findViewById(R.id.snackbar_title);
        tv.setText(title);
        return this;
    }

    public CelebrationSnackbar setText2(CharSequence text) {
        final TextView tv = getView().findViewById(R.id.snackbar_text);
        // TextUtils.isEmpty is also true for null, so a null or empty text hides the second line
        // with GONE instead of leaving a blank row.
        if (TextUtils.isEmpty(text)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(text);
        }
        return this;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returns the detector's result. The down event is always claimed so a fling can be recognized.
        return gestureDetector.onTouchEvent(event);
    }

    private class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent event) {
            // Claiming the down event lets the following move and up events reach the detector.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            // Only direction 1 (DOWN) dismisses the bar and consumes the fling; every other
            // direction returns false.
            switch (getSwipeDirection(event1.getX(), event1.getY(), event2.getX(), event2.getY())) {
                case 1:
                    dismiss();
                    return true;
                default:
                    return false;
            }
        }

        private static final int DOWN = 1;

        private int getSwipeDirection(float x1, float y1, float x2, float y2) {
            // The y difference is start minus end because screen y grows downward, which turns
            // this into an ordinary math angle. Example: a fling from (100,100) to (110,300) gives
            // atan2(-200, 10), about -87 degrees, which falls in the -45 to -135 band and counts
            // as DOWN. A fling to (300,110) gives about -3 degrees and returns 0.
            Double angle = Math.toDegrees(Math.atan2(y1 - y2, x2 - x1));
            if (angle < -45 && angle >= -135)
                // mostly vertical movement towards the bottom of the screen
                return DOWN;
            return 0;
        }
    }

    /**
     * Passes the base bar's in and out timings to a ViewCompat animator on the content view,
     * setting only the duration and the start delay.
     */
    private static class SnackbarAnimationCallback implements BaseTransientBottomBar.ContentViewCallback {

        private View view;

        public SnackbarAnimationCallback(View content) {
            this.view = content;
        }

        @Override
        public void animateContentIn(int delay, int duration) {
            ViewCompat.animate(view)
                    .setDuration(duration)
                    .setStartDelay(delay);
        }

        @Override
        public void animateContentOut(int delay, int duration) {
            ViewCompat.animate(view)
                    .setDuration(duration)
                    .setStartDelay(delay);
        }
    }
}
