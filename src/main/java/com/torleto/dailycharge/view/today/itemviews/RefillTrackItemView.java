/*
 * Today item for refill tracking whose icon switches to a late variant while the past-due flag is
 * set.
 */
package com.torleto.dailycharge.view.today.itemviews;

import android.content.Context;
import android.util.AttributeSet;

import com.torleto.dailycharge.R;

public class RefillTrackItemView extends TodayItemView {
	private boolean pastDue;

	public RefillTrackItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override protected int getImageId() { return this.pastDue ? R.drawable.ic_trackrefill_late : R.drawable.ic_trackrefill; }
	@Override protected int getTitleId() { return R.string.today_refilltrack_item_title; }

	/**
	 * The new flag is read only at the next getImageId call, which comes from bindViews or from
	 * setChecked(false).
	 */
	public void setPastDue(boolean pastDue) {
		this.pastDue = pastDue;
	}
}
