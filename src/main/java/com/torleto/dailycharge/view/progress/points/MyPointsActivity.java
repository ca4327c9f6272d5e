/*
 * Shows the user's current level, progress toward the next level and point total, and reuses
 * CelebrationActivity's celebration handling through a MyPointsPresenter. The presenter is built
 * from the application's dependency component in createPresenter and is stored by the presenters
 * binder. On every resume the activity asks the presenter for the next celebration. The presenter
 * answers through showData, which splits the work between updateLevel for the level panel and
 * setAvailablePoints for the total. The log-in and register actions start the matching account
 * screens and pass the action's label to trackTitleEvent.
 */
package com.torleto.dailycharge.view.progress.points;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.progress.MyPointsPresenter;
import com.torleto.dailycharge.view.CelebrationActivity;
import com.torleto.dailycharge.view.account.LoginActivity;
import com.torleto.dailycharge.view.account.RegistrationActivity;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.text.DecimalFormat;

public class MyPointsActivity extends CelebrationActivity implements MyPointsView {

	/**
	 * Package-private so the presenters binder can assign it; it stays null until bind runs.
	 */
	MyPointsPresenter presenter;

	protected ImageView levelIcon;
	protected ImageView nextLevelIcon;
	protected TextView nextLevelText;

	protected TextView level;
	protected TextView levelPoints;

	protected ProgressBar progressBar;

	protected TextView availablePoints;

	protected TextView redeemInfo;
	protected TextView redeemHint;
	protected TextView redeemUnlocked;

	protected View authorisationPanel;
	protected View redeemPanel;
	protected View donationHistory;

	/**
	 * Groups digits in threes using the default locale's separator and shows no decimals, e.g.
	 * 1234567 prints as 1,234,567 where that separator is a comma.
	 */
	private static final DecimalFormat POINTS_FORMAT = new DecimalFormat("##,###");

	@Override
	protected CelebrationPresenter getCelebrationPresenter() {
		// Hands the base class the same presenter, so its celebration logic drives this screen.
		return presenter;
	}

	MyPointsPresenter createPresenter() {
		return DailyChargeApplication.getInstance().getAppComponent().myPointsPresenterProvider().get();
	}

	@Override
	public void showData(CelebrationItem level, CelebrationItem nextLevel, int availablePoints,
						 boolean authorised,
						 int totalContributions, boolean unredeemedChargeReached, boolean canRedeem,
						 boolean hasDonationHistory) {
		updateLevel(level, nextLevel, availablePoints);

		setAvailablePoints(totalContributions, unredeemedChargeReached, canRedeem, authorised);
	}

	private void setAvailablePoints(int availablePoints, boolean unredeemedChargeReached,
									boolean canRedeem, boolean authorised) {
		String formattedPoints = POINTS_FORMAT.format(availablePoints);
		this.availablePoints.setText(String.valueOf(formattedPoints));
		// The redeem info is always hidden on this screen.
		redeemInfo.setVisibility(View.GONE);
	}

	private void updateLevel(CelebrationItem level, CelebrationItem nextLevel, int totalContributions) {
		// Before the first points sync there is no current level; the points are still shown.
		if (level == null) {
			return;
		}
		levelIcon.setImageResource(level.getIconResId());
		this.level.setText(level.getTitle());
		if (nextLevel == null) {
			// With no next level the bar is forced full at 1 of 1, and the max-level label
			// replaces the points range.
			progressBar.setMax(1);
			progressBar.setProgress(1);

			levelPoints.setText(R.string.max_level_label);

			nextLevelIcon.setVisibility(View.GONE);
			nextLevelText.setVisibility(View.VISIBLE);
		} else {
			nextLevelText.setVisibility(View.GONE);
			nextLevelIcon.setVisibility(View.VISIBLE);
			nextLevelIcon.setImageResource(nextLevel.getIconResId());

			// Progress is measured within the current level. For min 100, max 300 and a total of
			// 250, the bar gets max 200 and progress 150, and points_format receives 150 and 200.
			int maxPoints = level.getMaxPoints() - level.getMinPoints();
			int points = totalContributions - level.getMinPoints();

			progressBar.setMax(maxPoints);
			progressBar.setProgress(points);

			levelPoints.setText(getString(R.string.points_format, points, maxPoints));
		}
	}


	public static void start(Context context) {
		// Goes through the MyPointsActivity_ builder so that the subclass which binds the views is
		// the one started. CLEAR_TOP closes any activities above an existing instance in the task.
		MyPointsActivity_.builder(context)
				.flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				.start();
	}

	public void openLogin() {
		LoginActivity.start(this, LoginActivity.Destination.OTHER);
		trackTitleEvent(getString(R.string.my_points_log_in_existing_account_action));
	}

	public void openRegistration() {
		RegistrationActivity.start(this);
		trackTitleEvent(getString(R.string.my_points_register_now_action));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each return to the screen asks the presenter for the next celebration. The presenter
		// must already be bound by this point, or this call throws NullPointerException.
		presenter.loadNextCelebration();
	}
}
