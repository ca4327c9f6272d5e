/*
 * Extends the celebration view contract with one call that pushes the level, next level, point
 * counts, and account and redeem flags to the my-points screen.
 */
package com.torleto.dailycharge.view.progress.points;

import com.torleto.dailycharge.view.celebration.CelebrationView;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

public interface MyPointsView extends CelebrationView {

	void showData(CelebrationItem level, CelebrationItem nextLevel, int availablePoints,
				  boolean authorised,
				  int totalContributions, boolean unredeemedChargeReached, boolean canRedeem,
				  boolean hasDonationHistory);
}
