/*
 * Animates a view's height open to its natural size or closed to zero, changing its layout params
 * each frame and requesting layout. Both run at one millisecond per density-independent pixel of
 * height.
 */
package com.torleto.dailycharge;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ViewExpander {

    /**
     * Expands using an animation.
     *
     * @param view View to expand.
     */
    public static void expand(final View view) {
        // Measures at the parent's exact width with unbounded height to get the height the content
        // needs; the parent must be a View that has already been laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int height = view.getMeasuredHeight();

        // Height is set to 1 px before the view becomes visible, so it does not appear at full
        // height before the first animation frame.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the height goes back to WRAP_CONTENT, so later content
                // changes can still resize the view.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (height * interpolatedTime);

                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Do not alter animation rate
        animation.setDuration((int) (height / view.getContext().getResources().getDisplayMetrics().density));
        // Duration is height divided by density: 300 px at density 2.0 gives 150 ms.
        view.startAnimation(animation);
    }

    /**
     * Collapses using an animation.
     *
     * @param view View to collapse.
     */
    public static void collapse(final View view) {
        // Uses the last measured height, so the view must already have been laid out; with 200 px,
        // at time 0.25 the height is 200 - 50 = 150.
        final int height = view.getMeasuredHeight();

        Animation animation = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // At the end the view is hidden and its height reset to WRAP_CONTENT, so it is
                    // not left stuck at zero when shown again.
                    view.setVisibility(View.GONE);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    view.getLayoutParams().height = height - (int) (height * interpolatedTime);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }

        };

        // Do not alter animation rate
        animation.setDuration((int) (height / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }
}
