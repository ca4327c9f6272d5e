package com.torleto.dailycharge.view.progress;

import androidx.fragment.app.c_2;
import androidx.fragment.app.i;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.BaseFragment;
import com.torleto.dailycharge.view.progress.labresults.LabResultsItemFragment;
import com.torleto.dailycharge.view.progress.pilltrack.PillTrackItemFragment;
import com.torleto.dailycharge.view.progress.points.PointsFragment;

/**
 * Progress screen that hosts three cards: pill tracking, lab results and points.
 */
public class ProgressFragment extends BaseFragment {

	public static final String TAG = ProgressFragment.class.getName();

	/**
	 * Always returns the ProgressFragment_ subclass, which supplies the layout and calls
	 * addCardFragments.
	 */
	public static ProgressFragment newInstance() {
		return ProgressFragment_.builder().build();
	}

	/**
	 * The points card goes last because its tag is the one addFragment checks before adding any
	 * card.
	 */
	protected void addCardFragments() {
		addFragment(R.id.card_pilltrack, PillTrackItemFragment.getScreenTracker(), PillTrackItemFragment.TAG);
		addFragment(R.id.card_labresults, LabResultsItemFragment.newInstance(), LabResultsItemFragment.TAG);
		addFragment(R.id.card_points, PointsFragment.newInstance(), PointsFragment.PROGRESS_FRAGMENT_NAME);
	}

	private void addFragment(final int cardId, final c_2 fragmentInstance, String tag) {
		final i fragmentManager = v();
		// Cards are only added while the points card is not yet present
		if (fragmentManager.a(PointsFragment.PROGRESS_FRAGMENT_NAME) == null) {
			fragmentManager.a()
					.a(cardId, fragmentInstance, tag)
					.b();
		}
	}
}
