package com.torleto.dailycharge.view.progress.pilltrack;

import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.model.entity.PillPast;
import com.torleto.dailycharge.view.progress.feedback.BadgeInfo;
import com.torleto.dailycharge.view.progress.feedback.CelebrationItem;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.b.a.n;

/**
 * Every view call is wrapped in a command. The command goes to viewCommands and to each attached
 * view, and is recorded in that view's set.
 */
public class PillCalendarView$$State extends com.a.a.b.a_2<PillCalendarView> implements PillCalendarView {

	private com.a.a.b.c_2<PillCalendarView> viewCommands = new com.a.a.b.c_2<>();

	public PillCalendarView$$State() { }

	@Override
	public void a(PillCalendarView view, Set<com.a.a.b.b_2<PillCalendarView>> viewStates) {
		// When viewCommands.a() holds, nothing is replayed to this view.
		if (viewCommands.a()) {
			return;
		}
		viewCommands.a(view, viewStates);
	}

	@Override
	public void showData(Map<n, List<PillPast>> data, boolean canTrackEarlier) {
		ShowDataCommand command = new ShowDataCommand(data, canTrackEarlier);
		viewCommands.a(command);

		// With no attached views the command is only handed to viewCommands. The follow-up b call
		// runs only after views have received it.
		if (a != null && !a.isEmpty()) {
			for (PillCalendarView view : a) {
				// The command is recorded for each view before that view is updated directly.
				d(view).add(command);
				view.showData(data, canTrackEarlier);
			}
			viewCommands.b(command);
		}
	}

	public class ShowDataCommand extends com.a.a.b.b_2<PillCalendarView> {

		/**
		 * The map is kept by reference, so later changes to it alter what a replay shows.
		 */
		public final Map<n, List<PillPast>> data;
		public final boolean canTrackEarlier;

		ShowDataCommand(Map<n, List<PillPast>> data, boolean canTrackEarlier) {
			// The tag and class argument go to the base command. The three snackbar commands below
			// share the tag "showSnackbar" and one class argument.
			super("showData", com.a.a.b.a.a_2.class);
			this.data = data;
			this.canTrackEarlier = canTrackEarlier;
		}

		@Override
		public void a(PillCalendarView mvpView) {
			mvpView.showData(data, canTrackEarlier);

			PillCalendarView$$State.this.d(mvpView).add(this);
		}
	}

	@Override
	public void showCelebration(CelebrationEvent event) {
		SnackbarCommand command = new SnackbarCommand(event);
		viewCommands.a(command);

		if (a != null && !a.isEmpty()) {
			for (PillCalendarView view : a) {
				d(view).add(command);
				view.showCelebration(event);
			}
			viewCommands.b(command);
		}
	}

	public class SnackbarCommand extends com.a.a.b.b_2<PillCalendarView> {

		public final CelebrationEvent event;

		SnackbarCommand(CelebrationEvent event) {
			// This tag is shared with SnackbarActionCommand and SnackbarActionWithUndoCommand.
			super("showSnackbar", com.a.a.b.a.d_2.class);
			this.event = event;
		}

		@Override
		public void a(PillCalendarView mvpView) {
			mvpView.showCelebration(event);

			PillCalendarView$$State.this.d(mvpView).add(this);
		}
	}

	@Override
	public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem details) {
		SnackbarActionCommand command = new SnackbarActionCommand(event, details);
		viewCommands.a(command);

		if (a != null && !a.isEmpty()) {
			for (PillCalendarView view : a) {
				d(view).add(command);
				view.showCelebrationWithDetails(event, details);
			}
			viewCommands.b(command);
		}
	}

	public class SnackbarActionCommand extends com.a.a.b.b_2<PillCalendarView> {

		public final CelebrationEvent event;
		public final CelebrationItem feedback;

		SnackbarActionCommand(CelebrationEvent event, CelebrationItem feedback) {
			super("showSnackbar", com.a.a.b.a.d_2.class);
			this.event = event;
			this.feedback = feedback;
		}

		@Override
		public void a(PillCalendarView mvpView) {
			mvpView.showCelebrationWithDetails(event, feedback);

			PillCalendarView$$State.this.d(mvpView).add(this);
		}
	}

	@Override
	public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo feedback) {
		SnackbarActionWithUndoCommand command = new SnackbarActionWithUndoCommand(event, feedback);
		viewCommands.a(command);

		if (a != null && !a.isEmpty()) {
			for (PillCalendarView view : a) {
				d(view).add(command);
				view.showCelebrationWithProgress(event, feedback);
			}
			viewCommands.b(command);
		}
	}

	public class SnackbarActionWithUndoCommand extends com.a.a.b.b_2<PillCalendarView> {

		public final CelebrationEvent event;
		public final BadgeInfo feedback;

		SnackbarActionWithUndoCommand(CelebrationEvent event, BadgeInfo feedback) {
			super("showSnackbar", com.a.a.b.a.d_2.class);
			this.event = event;
			this.feedback = feedback;
		}

		@Override
		public void a(PillCalendarView mvpView) {
			mvpView.showCelebrationWithProgress(event, feedback);

			PillCalendarView$$State.this.d(mvpView).add(this);
		}
	}
}
