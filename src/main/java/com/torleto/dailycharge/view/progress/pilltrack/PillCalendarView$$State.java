/*
 * Stands between the presenter and any attached PillCalendarView. Every call becomes a command
 * object, which is applied to each attached view, recorded per view, and kept or dropped in
 * viewCommands according to its strategy. restoreState replays the kept commands to a view that
 * attaches later, so only what the strategies keep survives a recreated screen.
 */
package com.torleto.dailycharge.view.progress.pilltrack;

import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.model.entity.PillPast;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.LocalDate;

public class PillCalendarView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<PillCalendarView> implements PillCalendarView {

	private com.arellomobile.mvp.viewstate.ViewCommands<PillCalendarView> viewCommands = new com.arellomobile.mvp.viewstate.ViewCommands<>();

	public PillCalendarView$$State() { }

	@Override
	public void restoreState(PillCalendarView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<PillCalendarView>> viewStates) {
		// Nothing queued means nothing to replay. Otherwise viewCommands.reapply replays the queue
		// to view, given viewStates.
		if (viewCommands.isEmpty()) {
			return;
		}
		viewCommands.reapply(view, viewStates);
	}

	@Override
	public void showData(Map<LocalDate, List<PillPast>> data, boolean canTrackEarlier) {
		ShowDataCommand command = new ShowDataCommand(data, canTrackEarlier);
		// beforeApply lets the strategy update the queue before any view sees the command. With no
		// view attached, the queued command is all that remains for a later restoreState.
		viewCommands.beforeApply(command);

		if (mViews != null && !mViews.isEmpty()) {
			for (PillCalendarView view : mViews) {
				getCurrentState(view).add(command);
				view.showData(data, canTrackEarlier);
			}
			// afterApply runs only when at least one view received the command.
			viewCommands.afterApply(command);
		}
	}

	public class ShowDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PillCalendarView> {

		/**
		 * Holds the caller's map by reference, so later changes to it also show up on replay.
		 */
		public final Map<LocalDate, List<PillPast>> data;
		public final boolean canTrackEarlier;

		ShowDataCommand(Map<LocalDate, List<PillPast>> data, boolean canTrackEarlier) {
			// AddToEndSingleStrategy keeps only the newest showData in the queue, so a returning
			// view is given just the latest data.
			super("showData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.data = data;
			this.canTrackEarlier = canTrackEarlier;
		}

		@Override
		public void apply(PillCalendarView mvpView) {
			mvpView.showData(data, canTrackEarlier);

			// Records itself in the view's current state, as the direct path does through
			// getCurrentState(view).add.
			PillCalendarView$$State.this.getCurrentState(mvpView).add(this);
		}
	}

	@Override
	public void showCelebration(CelebrationEvent event) {
		SnackbarCommand command = new SnackbarCommand(event);
		viewCommands.beforeApply(command);

		if (mViews != null && !mViews.isEmpty()) {
			for (PillCalendarView view : mViews) {
				getCurrentState(view).add(command);
				view.showCelebration(event);
			}
			viewCommands.afterApply(command);
		}
	}

	public class SnackbarCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PillCalendarView> {

		public final CelebrationEvent event;

		SnackbarCommand(CelebrationEvent event) {
			// SkipStrategy keeps the command out of the queue. A celebration reaches only the
			// views attached at call time and is never replayed.
			super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			this.event = event;
		}

		@Override
		public void apply(PillCalendarView mvpView) {
			mvpView.showCelebration(event);

			PillCalendarView$$State.this.getCurrentState(mvpView).add(this);
		}
	}

	@Override
	public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem details) {
		SnackbarActionCommand command = new SnackbarActionCommand(event, details);
		viewCommands.beforeApply(command);

		if (mViews != null && !mViews.isEmpty()) {
			for (PillCalendarView view : mViews) {
				getCurrentState(view).add(command);
				view.showCelebrationWithDetails(event, details);
			}
			viewCommands.afterApply(command);
		}
	}

	public class SnackbarActionCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PillCalendarView> {

		public final CelebrationEvent event;
		public final CelebrationItem feedback;

		SnackbarActionCommand(CelebrationEvent event, CelebrationItem feedback) {
			// Shares the showSnackbar tag with the other celebration commands and also uses
			// SkipStrategy.
			super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			this.event = event;
			this.feedback = feedback;
		}

		@Override
		public void apply(PillCalendarView mvpView) {
			mvpView.showCelebrationWithDetails(event, feedback);

			PillCalendarView$$State.this.getCurrentState(mvpView).add(this);
		}
	}

	@Override
	public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo feedback) {
		SnackbarActionWithUndoCommand command = new SnackbarActionWithUndoCommand(event, feedback);
		viewCommands.beforeApply(command);

		if (mViews != null && !mViews.isEmpty()) {
			for (PillCalendarView view : mViews) {
				getCurrentState(view).add(command);
				view.showCelebrationWithProgress(event, feedback);
			}
			viewCommands.afterApply(command);
		}
	}

	public class SnackbarActionWithUndoCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PillCalendarView> {

		public final CelebrationEvent event;
		public final BadgeInfo feedback;

		SnackbarActionWithUndoCommand(CelebrationEvent event, BadgeInfo feedback) {
			// Same showSnackbar tag and SkipStrategy as the other two celebration commands, so
			// none of the three is replayed.
			super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			this.event = event;
			this.feedback = feedback;
		}

		@Override
		public void apply(PillCalendarView mvpView) {
			mvpView.showCelebrationWithProgress(event, feedback);

			PillCalendarView$$State.this.getCurrentState(mvpView).add(this);
		}
	}
}
