/*
 * Queues showContent and showEmptyView calls as commands and forwards each to every attached
 * PillTrackItemView, recording it per view. It replays the queue through restoreState when a view
 * attaches.
 */
package com.torleto.dailycharge.view.progress.pilltrack;

import com.torleto.dailycharge.model.entity.PillPast;

import java.util.List;
import java.util.Set;

import org.joda.time.LocalDate;

public class PillTrackItemView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<PillTrackItemView> implements PillTrackItemView {

	private com.arellomobile.mvp.viewstate.ViewCommands<PillTrackItemView> viewCommands = new com.arellomobile.mvp.viewstate.ViewCommands<>();

	public PillTrackItemView$$State() { }

	@Override
	public void restoreState(PillTrackItemView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<PillTrackItemView>> viewStates) {
		if (viewCommands.isEmpty()) {
			return;
		}
		viewCommands.reapply(view, viewStates);
	}

	@Override
	public void showContent(LocalDate week, List<PillPast> weekPills) {
		ShowContentCommand command = new ShowContentCommand(week, weekPills);
		viewCommands.beforeApply(command);

		if (mViews != null && !mViews.isEmpty()) {
			for (PillTrackItemView view : mViews) {
				getCurrentState(view).add(command);
				view.showContent(week, weekPills);
			}
			viewCommands.afterApply(command);
		}
	}

	public class ShowContentCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PillTrackItemView> {

		public final LocalDate week;
		/**
		 * Kept by reference, so later changes to the list show on replay.
		 */
		public final List<PillPast> weekPills;

		ShowContentCommand(LocalDate week, List<PillPast> weekPills) {
			// AddToEndStrategy appends every call without removing older ones, so the queue grows
			// with each refresh. For example, showContent, showEmptyView, showContent replays as
			// three calls in that order, leaving the content visible.
			super("showContent", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
			this.week = week;
			this.weekPills = weekPills;
		}

		@Override
		public void apply(PillTrackItemView mvpView) {
			mvpView.showContent(week, weekPills);

			PillTrackItemView$$State.this.getCurrentState(mvpView).add(this);
		}
	}

	@Override
	public void showEmptyView() {
		ShowEmptyViewCommand command = new ShowEmptyViewCommand();
		// If no view is attached, the command only waits in the queue for restoreState.
		viewCommands.beforeApply(command);

		if (mViews != null && !mViews.isEmpty()) {
			for (PillTrackItemView view : mViews) {
				getCurrentState(view).add(command);
				view.showEmptyView();
			}
			viewCommands.afterApply(command);
		}
	}

	public class ShowEmptyViewCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PillTrackItemView> {

		ShowEmptyViewCommand() {
			// Also uses AddToEndStrategy, so empty and content commands interleave in call order
			// on replay.
			super("showEmptyView", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
		}

		@Override
		public void apply(PillTrackItemView mvpView) {
			mvpView.showEmptyView();

			PillTrackItemView$$State.this.getCurrentState(mvpView).add(this);
		}
	}
}
