package com.torleto.dailycharge.view.progress.pilltrack;

import com.torleto.dailycharge.model.entity.PillPast;

import java.util.List;
import java.util.Set;

import org.b.a.n;

/**
 * Wraps each view call in a command, applies it to attached views and records it per view for
 * replay.
 */
public class PillTrackItemView$$State extends com.a.a.b.a_2<PillTrackItemView> implements PillTrackItemView {

	private com.a.a.b.c_2<PillTrackItemView> viewCommands = new com.a.a.b.c_2<>();

	public PillTrackItemView$$State() { }

	@Override
	public void a(PillTrackItemView view, Set<com.a.a.b.b_2<PillTrackItemView>> viewStates) {
		if (viewCommands.a()) {
			return;
		}
		viewCommands.a(view, viewStates);
	}

	@Override
	public void showContent(n week, List<PillPast> weekPills) {
		ShowContentCommand command = new ShowContentCommand(week, weekPills);
		viewCommands.a(command);

		// With no views attached, the command is only handed to viewCommands.
		if (a != null && !a.isEmpty()) {
			for (PillTrackItemView view : a) {
				d(view).add(command);
				view.showContent(week, weekPills);
			}
			viewCommands.b(command);
		}
	}

	public class ShowContentCommand extends com.a.a.b.b_2<PillTrackItemView> {

		public final n week;
		/**
		 * The list is kept by reference, so later changes show up on replay.
		 */
		public final List<PillPast> weekPills;

		ShowContentCommand(n week, List<PillPast> weekPills) {
			// Both commands share the same class argument but use different tags.
			super("showContent", com.a.a.b.a.b_2.class);
			this.week = week;
			this.weekPills = weekPills;
		}

		@Override
		public void a(PillTrackItemView mvpView) {
			mvpView.showContent(week, weekPills);

			PillTrackItemView$$State.this.d(mvpView).add(this);
		}
	}

	@Override
	public void showEmptyView() {
		ShowEmptyViewCommand command = new ShowEmptyViewCommand();
		viewCommands.a(command);

		if (a != null && !a.isEmpty()) {
			for (PillTrackItemView view : a) {
				d(view).add(command);
				view.showEmptyView();
			}
			viewCommands.b(command);
		}
	}

	public class ShowEmptyViewCommand extends com.a.a.b.b_2<PillTrackItemView> {

		ShowEmptyViewCommand() {
			super("showEmptyView", com.a.a.b.a.b_2.class);
		}

		@Override
		public void a(PillTrackItemView mvpView) {
			mvpView.showEmptyView();

			PillTrackItemView$$State.this.d(mvpView).add(this);
		}
	}
}
