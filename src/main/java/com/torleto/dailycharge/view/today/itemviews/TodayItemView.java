/*
 * Base for today rows, a FrameLayout whose icon, title and subtitle bindViews fills from values
 * each subclass supplies. The three view fields stay null until a subclass assigns them, so
 * bindViews and setChecked must run only after that.
 */
package com.torleto.dailycharge.view.today.itemviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torleto.dailycharge.R;

public abstract class TodayItemView extends FrameLayout {
	protected ImageView image;
	protected TextView title;
	protected TextView subtitle;

	public TodayItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// subtitle stays hidden unless a subclass overrides this
	protected boolean showSubtitle() { return false; }

	// called by the generated subclasses once the child views are bound
	protected void bindViews() {
		image.setImageResource(getImageId());
		if (getTitleId()  != 0)
			title.setText( getTitleId() );

		subtitle.setVisibility(showSubtitle() ? VISIBLE : GONE);
	}

	protected abstract int getImageId();
	protected abstract int getTitleId();

        /**
         * Unchecking calls getImageId again, so the icon follows the subclass's current state.
         */
        public void setChecked( boolean completed )
	{
            image.setImageResource( completed ? R.drawable.ic_selected : getImageId() );
	}
}
