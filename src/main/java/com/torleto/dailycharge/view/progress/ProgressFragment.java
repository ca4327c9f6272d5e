/*
 * Hosts the progress screen and fills three card containers in its layout with child fragments for
 * pill tracking, lab results and points. Each card is added through the child fragment manager, so
 * the cards belong to this fragment rather than to the activity, and the points card is tagged
 * with PROGRESS_FRAGMENT_NAME because that tag is what the guard looks for.
 */
package com.torleto.dailycharge.view.progress;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.BaseFragment;
import com.torleto.dailycharge.view.progress.labresults.LabResultsItemFragment;
import com.torleto.dailycharge.view.progress.pilltrack.PillTrackItemFragment;
import com.torleto.dailycharge.view.progress.points.PointsFragment;

public class ProgressFragment extends BaseFragment {

	public static final String TAG = ProgressFragment.class.getName();

	/**
	 * Returns the subclass rather than this class, since the subclass calls addCardFragments once
	 * the view is created and inflates fragment_progress when no other view is given.
	 */
	public static ProgressFragment newInstance() {
		return ProgressFragment_.builder().build();
	}

	protected void addCardFragments() {
		addFragment(R.id.card_pilltrack, PillTrackItemFragment.newInstance(), PillTrackItemFragment.TAG);
		addFragment(R.id.card_labresults, LabResultsItemFragment.newInstance(), LabResultsItemFragment.TAG);
		addFragment(R.id.card_points, PointsFragment.newInstance(), PointsFragment.PROGRESS_FRAGMENT_NAME);
	}

	private void addFragment(final int cardId, final Fragment fragmentInstance, String tag) {
		final FragmentManager fragmentManager = getChildFragmentManager();
		// Cards are only added while the points card is not yet present
		if (fragmentManager.findFragmentByTag(PointsFragment.PROGRESS_FRAGMENT_NAME) == null) {
			fragmentManager.beginTransaction()
					.add(cardId, fragmentInstance, tag)
					.commit();
		}
	}
}
