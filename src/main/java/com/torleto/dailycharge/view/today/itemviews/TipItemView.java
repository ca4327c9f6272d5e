/*
 * Today item with a fixed tip icon and title string that also holds a Tip, read back through
 * getTip.
 */
package com.torleto.dailycharge.view.today.itemviews;

import android.content.Context;
import android.util.AttributeSet;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.Tip;

public class TipItemView extends TodayItemView {
	private Tip tip;

	public TipItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override protected int getImageId() { return R.drawable.ic_dailybreak; }

	public Tip getTip() {
		return this.tip;
	}

	@Override protected int getTitleId() { return R.string.today_tips_item_title; }

	/**
	 * This only stores the tip, and the shown views keep their content.
	 */
	public void setTip(Tip tip) {
		this.tip = tip;
	}
}
