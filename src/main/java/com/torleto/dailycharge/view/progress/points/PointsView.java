/*
 * One-call contract for showing a level, available points and sign-in state.
 */
package com.torleto.dailycharge.view.progress.points;

import com.arellomobile.mvp.MvpView;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

public interface PointsView extends MvpView {

	void showPoints(CelebrationItem level, int availablePoints, boolean authorised);
}
