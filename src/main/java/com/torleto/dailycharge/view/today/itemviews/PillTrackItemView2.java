/*
 * Today item with a fixed pill-tracking icon and title string. It holds no data, so bindViews
 * alone sets everything it shows.
 */
package com.torleto.dailycharge.view.today.itemviews;

import android.content.Context;
import android.util.AttributeSet;

import com.torleto.dailycharge.R;

public class PillTrackItemView2 extends TodayItemView {

	public PillTrackItemView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override protected int getImageId() { return R.drawable.ic_trackpill; }
	@Override protected int getTitleId() { return R.string.today_pilltrack_item_title; }
}
