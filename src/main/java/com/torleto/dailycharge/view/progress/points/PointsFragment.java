/*
 * Compact points card. On each resume it asks PointsPresenter to refresh, and the presenter
 * answers through showPoints with the current level and available points. The explore action opens
 * MyPointsActivity.
 */
package com.torleto.dailycharge.view.progress.points;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.model.repository.LevelRepository;
import com.torleto.dailycharge.presenter.progress.PointsPresenter;
import com.torleto.dailycharge.view.BaseFragment;
import com.torleto.dailycharge.view.progress.ProgressFragment;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.text.DecimalFormat;

public class PointsFragment extends BaseFragment implements PointsView {


	public static final String PROGRESS_FRAGMENT_NAME = ProgressFragment.class.getName();

	PointsPresenter presenter;

	protected View redeemPoints;
	protected ImageView levelIcon;
	protected TextView level;
	protected TextView availablePoints;

	private static final DecimalFormat POINTS_FORMAT = new DecimalFormat("##,###");

	public static PointsFragment newInstance() {
		// Built through PointsFragment_ so that the subclass which inflates and binds the views is
		// the one created.
		return PointsFragment_.fragmentBuilder()
				.build();
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.refresh();
	}

	@Override
	public void showPoints(CelebrationItem level, int availablePoints, boolean authorised) {
		if (level != null) {
			levelIcon.setImageResource(level.getIconResId());
			// Only the first word of the level title is shown, as computed by
			// LevelRepository.firstWord.
			String levelName = LevelRepository.firstWord(getString(level.getTitle()));
			this.level.setText(levelName);
		} else {
			// A null level clears both the icon and the label, so a stale level is not left on
			// screen.
			levelIcon.setImageBitmap(null);
			this.level.setText("");
		}

		String formattedPoints = POINTS_FORMAT.format(availablePoints);
		this.availablePoints.setText(formattedPoints);
	}

	PointsPresenter createPresenter() {
		return DailyChargeApplication.getInstance().getAppComponent().pointsPresenterProvider().get();
	}

	protected void openMyPoints() {
		MyPointsActivity.start(getActivity());
	}
}
