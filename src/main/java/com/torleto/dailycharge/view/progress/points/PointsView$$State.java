/*
 * Records each showPoints call as a command for PointsPresenter's views and forwards it to every
 * attached view. With AddToEndSingleStrategy only the newest command is kept, so a view that
 * attaches later receives just the latest level and points through restoreState.
 */
package com.torleto.dailycharge.view.progress.points;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.Set;

public class PointsView$$State extends MvpViewState<PointsView> implements PointsView {
	private ViewCommands<PointsView> pendingCommands = new ViewCommands<>();

	@Override
	public void showPoints(CelebrationItem level, int availablePoints, boolean authorised) {
		ShowPointsCommand command = new ShowPointsCommand(level, availablePoints, authorised);
		pendingCommands.beforeApply(command);

		// The command is already recorded above, so returning here with no views still leaves it
		// queued for replay.
		if (this.mViews == null || this.mViews.isEmpty()) {
			return;
		}

		for (PointsView mvpView : this.mViews) {
			getCurrentState(mvpView).add(command);
			mvpView.showPoints(level, availablePoints, authorised);
		}

		pendingCommands.afterApply(command);
	}

	@Override
	public void restoreState(PointsView mvpView, Set<ViewCommand<PointsView>> currentState) {
		// reapply skips commands already in the view's currentState, which apply fills in.
		if (this.pendingCommands.isEmpty()) {
			return;
		}
		this.pendingCommands.reapply(mvpView, currentState);
	}

	public class ShowPointsCommand extends ViewCommand<PointsView> {
		public final CelebrationItem level;
		public final int availablePoints;
		public final boolean authorised;

		ShowPointsCommand(CelebrationItem level, int availablePoints, boolean authorised) {
			super("showPoints", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.level = level;
			this.availablePoints = availablePoints;
			this.authorised = authorised;
		}

		@Override
		public void apply(PointsView mvpView) {
			mvpView.showPoints(level, availablePoints, authorised);
			getCurrentState(mvpView).add(this);
		}
	}
}
