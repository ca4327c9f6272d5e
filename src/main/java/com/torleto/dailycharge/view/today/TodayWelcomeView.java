/*
 * Shows a greeting message, one of a fixed set of photos, and an optional checkmark in the today
 * screen. TodayImageIndex turns any non-negative number into a valid position in photoIds, which
 * showPhoto then looks up. The three view fields start null and are filled by TodayWelcomeView_
 * after its layout is inflated, so the show methods need inflation to have finished first.
 */
package com.torleto.dailycharge.view.today;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torleto.dailycharge.R;

public class TodayWelcomeView extends FrameLayout
{
	public enum WelcomeMessageType
	{
		WELCOME,
		MORNING,
		AFTERNOON,
		EVENING
	}
	
	/**
	 * Keeping the modulo in the constructor means every instance already holds an in-range index,
	 * so photoResourceFor needs no bounds check.
	 */
	public static class TodayImageIndex
	{
		private final int index;
		
		public TodayImageIndex(int value)
		{
			// Zero is accepted and maps to the first photo; only negative values throw.
			if (value < 0)
			{
				throw new IllegalArgumentException("Value must be positive");
			}			
			
			// Wraps around so every non-negative value maps to a photo
			this.index = value % photoIds.length;
		}
		
		public int getIndex()
		{
			return index;
		}
	}

	/**
	 * There are 34 entries, so new TodayImageIndex(35) stores 35 % 34 = 1 and shows
	 * img_today_photo2.
	 */
	private static final int[] photoIds = {
		R.drawable.img_today_photo1,
		R.drawable.img_today_photo2,
		R.drawable.img_today_photo3,
		R.drawable.img_today_photo4,
		R.drawable.img_today_photo5,
		R.drawable.img_today_photo6,
		R.drawable.img_today_photo7,
		R.drawable.img_today_photo8,
		R.drawable.img_today_photo9,
		R.drawable.img_today_photo10,
		R.drawable.img_today_photo11,
		R.drawable.img_today_photo12,
		R.drawable.img_today_photo13,
		R.drawable.img_today_photo14,
		R.drawable.img_today_photo15,
		R.drawable.img_today_photo16,
		R.drawable.img_today_photo17,
		R.drawable.img_today_photo18,
		R.drawable.img_today_photo19,
		R.drawable.img_today_photo20,
		R.drawable.img_today_photo21,
		R.drawable.img_today_photo22,
		R.drawable.img_today_photo23,
		R.drawable.img_today_photo24,
		R.drawable.img_today_photo25,
		R.drawable.img_today_photo26,
		R.drawable.img_today_photo27,
		R.drawable.img_today_photo28,
		R.drawable.img_today_photo29,
		R.drawable.img_today_photo30,
		R.drawable.img_today_photo31,
		R.drawable.img_today_photo32,
		R.drawable.img_today_photo33,
		R.drawable.img_today_photo34
	};

	protected TextView messageView;
	protected ImageView imageView;
	protected ImageView checkmarkView;

	public TodayWelcomeView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	private int photoResourceFor(TodayImageIndex index)
	{
		return photoIds[index.getIndex()];
	}
	
	public void showPhoto(TodayImageIndex index)
	{
		imageView.setImageResource(photoResourceFor(index));
	}

	/**
	 * Passing null throws NullPointerException at the switch. The default branch is reached only
	 * if the enum gains a value without a case here.
	 */
	public void showMessage(WelcomeMessageType welcomeType)
	{
		switch (welcomeType)
		{
			case WELCOME:
				messageView.setText(R.string.today_welcome_message_welcome);
				break;

			case MORNING:
				messageView.setText(R.string.today_welcome_message_morning);
				break;

			case AFTERNOON:
				messageView.setText(R.string.today_welcome_message_afternoon);
				break;

			case EVENING:
				messageView.setText(R.string.today_welcome_message_evening);
				break;

			default:
				throw new IllegalArgumentException("Unknown welcome message type: " + welcomeType);
		}
	}

	/**
	 * Hiding uses GONE, so the checkmark takes no layout space. An animated show grows it from 5%
	 * scale and full transparency to full size and opacity over 800 ms.
	 */
	public void showCheckmark(boolean visible, boolean animated)
	{
		checkmarkView.setVisibility(visible ? VISIBLE : GONE);

		if (visible && animated)
		{
			checkmarkView.setScaleX(0.05f);
			checkmarkView.setScaleY(0.05f);
			checkmarkView.setAlpha(0.0f);
			checkmarkView.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(800);
		}
	}
}
