/*
 * Stands between MyPointsPresenter and its attached views in the Moxy view-state scheme. Each
 * MyPointsView call is wrapped in a command, recorded by pendingCommands according to the
 * command's strategy, then forwarded to every attached view and noted in that view's current
 * state. When a view attaches later, restoreState replays whatever was kept. showData uses
 * AddToEndSingleStrategy, so only the latest data survives for replay. The three celebration
 * commands use SkipStrategy and are never queued, so a celebration that arrives with no view
 * attached is lost.
 */
package com.torleto.dailycharge.view.progress.points;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.Set;

public class MyPointsView$$State extends MvpViewState<MyPointsView> implements MyPointsView {
	private ViewCommands<MyPointsView> pendingCommands = new ViewCommands<>();

	@Override
	public void showCelebration(CelebrationEvent celebrationEvent) {
		ShowSnackbarCommand command = new ShowSnackbarCommand(celebrationEvent);
		// Recorded before the early return below, so the strategy handles the call even when no
		// view is attached; SkipStrategy keeps nothing.
		pendingCommands.beforeApply(command);

		if (this.mViews == null || this.mViews.isEmpty()) {
			return;
		}

		for (MyPointsView mvpView : this.mViews) {
			// Noting the command in the view's current state before calling the view keeps
			// restoreState from replaying it to that same view.
			getCurrentState(mvpView).add(command);
			mvpView.showCelebration(celebrationEvent);
		}

		// afterApply lets the strategy drop or keep the command once every view has received it.
		pendingCommands.afterApply(command);
	}

	@Override
	public void showData(CelebrationItem level, CelebrationItem nextLevel, int availablePoints, boolean authorised, int totalContributions, boolean unredeemedChargeReached, boolean canRedeem, boolean hasDonationHistory) {
		ShowDataCommand command = new ShowDataCommand(level, nextLevel, availablePoints, authorised, totalContributions, unredeemedChargeReached, canRedeem, hasDonationHistory);
		// AddToEndSingleStrategy removes any earlier showData command before adding this one, so a
		// reattached view gets only the latest level and points.
		pendingCommands.beforeApply(command);

		if (this.mViews == null || this.mViews.isEmpty()) {
			return;
		}

		for (MyPointsView mvpView : this.mViews) {
			getCurrentState(mvpView).add(command);
			mvpView.showData(level, nextLevel, availablePoints, authorised, totalContributions, unredeemedChargeReached, canRedeem, hasDonationHistory);
		}

		pendingCommands.afterApply(command);
	}

	@Override
	public void showCelebrationWithDetails(CelebrationEvent celebrationEvent, CelebrationItem level) {
		ShowSnackbarWithLevelCommand command = new ShowSnackbarWithLevelCommand(celebrationEvent, level);
		pendingCommands.beforeApply(command);

		if (this.mViews == null || this.mViews.isEmpty()) {
			return;
		}

		for (MyPointsView mvpView : this.mViews) {
			getCurrentState(mvpView).add(command);
			mvpView.showCelebrationWithDetails(celebrationEvent, level);
		}

		pendingCommands.afterApply(command);
	}

	@Override
	public void showCelebrationWithProgress(CelebrationEvent celebrationEvent, BadgeInfo notice) {
		ShowSnackbarWithNoticeCommand command = new ShowSnackbarWithNoticeCommand(celebrationEvent, notice);
		pendingCommands.beforeApply(command);

		if (this.mViews == null || this.mViews.isEmpty()) {
			return;
		}

		for (MyPointsView mvpView : this.mViews) {
			getCurrentState(mvpView).add(command);
			mvpView.showCelebrationWithProgress(celebrationEvent, notice);
		}

		pendingCommands.afterApply(command);
	}

	@Override
	public void restoreState(MyPointsView mvpView, Set<ViewCommand<MyPointsView>> currentState) {
		// With nothing queued there is nothing to replay. Otherwise reapply sends each queued
		// command that the view's currentState does not already contain.
		if (this.pendingCommands.isEmpty()) {
			return;
		}
		this.pendingCommands.reapply(mvpView, currentState);
	}

	public class ShowSnackbarWithNoticeCommand extends ViewCommand<MyPointsView> {
		public final CelebrationEvent event;
		public final BadgeInfo notice;

		ShowSnackbarWithNoticeCommand(CelebrationEvent celebrationEvent,
									  BadgeInfo notice) {
			super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			event = celebrationEvent;
			this.notice = notice;
		}

		@Override
		public void apply(MyPointsView mvpView) {
			mvpView.showCelebrationWithProgress(event, notice);
			// Adding itself to the view's state marks it as delivered, so a later restore does not
			// repeat it.
			getCurrentState(mvpView).add(this);
		}
	}

	public class ShowSnackbarWithLevelCommand extends ViewCommand<MyPointsView> {
		public final CelebrationEvent event;
		public final CelebrationItem level;

		ShowSnackbarWithLevelCommand(CelebrationEvent celebrationEvent,
									 CelebrationItem level) {
			super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			event = celebrationEvent;
			this.level = level;
		}

		@Override
		public void apply(MyPointsView mvpView) {
			mvpView.showCelebrationWithDetails(event, level);
			getCurrentState(mvpView).add(this);
		}
	}

	/**
	 * Plain celebration carrying only the event; like the other two celebration commands, it is
	 * skipped rather than queued.
	 */
	public class ShowSnackbarCommand extends ViewCommand<MyPointsView> {
		public final CelebrationEvent event;

		ShowSnackbarCommand(CelebrationEvent event) {
			super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			this.event = event;
		}

		@Override
		public void apply(MyPointsView mvpView) {
			mvpView.showCelebration(event);
			getCurrentState(mvpView).add(this);
		}
	}

	public class ShowDataCommand extends ViewCommand<MyPointsView> {
		public final CelebrationItem level;
		public final CelebrationItem nextLevel;
		public final int availablePoints;
		public final boolean authorised;
		public final int totalContributions;
		public final boolean unredeemedChargeReached;
		public final boolean canRedeem;
		public final boolean hasDonationHistory;

		ShowDataCommand(CelebrationItem level, CelebrationItem nextLevel, int availablePoints,
						boolean authorised, int totalContributions, boolean unredeemedChargeReached,
						boolean canRedeem, boolean hasDonationHistory) {
			// Every argument is kept in a final field so the exact call can be repeated on a newly
			// attached view.
			super("showData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.level = level;
			this.nextLevel = nextLevel;
			this.availablePoints = availablePoints;
			this.authorised = authorised;
			this.totalContributions = totalContributions;
			this.unredeemedChargeReached = unredeemedChargeReached;
			this.canRedeem = canRedeem;
			this.hasDonationHistory = hasDonationHistory;
		}

		@Override
		public void apply(MyPointsView mvpView) {
			mvpView.showData(level, nextLevel, availablePoints, authorised, totalContributions, unredeemedChargeReached, canRedeem, hasDonationHistory);
			getCurrentState(mvpView).add(this);
		}
	}
}
