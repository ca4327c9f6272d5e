/*
 * Stands between a presenter and the attached EditRefillReminderView screens. Each view method
 * wraps its arguments in a command object, lets the shared ViewCommands queue run that command's
 * strategy, and then forwards the call to every attached view. Before each forward, the command is
 * added to that view's current-state set, so a later restoreState knows the view already has it.
 * Every command here declares SkipStrategy, under which the library does not keep the command for
 * replay, so calls made while no view is attached are not delivered later.
 */
package com.torleto.dailycharge.view.reminders;

import java.util.Set;

public class EditRefillReminderView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<EditRefillReminderView> implements EditRefillReminderView {

	/**
	 * The library calls this when a view attaches. It replays the queued commands except those in
	 * states, the set that view has already received. An empty queue returns at once, which is
	 * what SkipStrategy commands leave behind.
	 */
	@Override
	public void restoreState(EditRefillReminderView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<EditRefillReminderView>> states) {
		if (viewCommands.isEmpty()) {
			return;
		}

		viewCommands.reapply(view, states);
	}


	/**
	 * One queue shared by all the view methods of this class. In beforeApply and afterApply, each
	 * command's strategy decides whether the command stays in it for later replay.
	 */
	private com.arellomobile.mvp.viewstate.ViewCommands<EditRefillReminderView> viewCommands = new com.arellomobile.mvp.viewstate.ViewCommands<>();

	@Override
	public void setMedicationName(String name) {
		com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.SetMedicationNameCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.SetMedicationNameCommand(name);
		// The strategy runs before the attached-view check, so the queue is updated even when no
		// view is attached.
		viewCommands.beforeApply(viewCommand);
		// With no view attached the method returns here, so afterApply never runs for this command
		// and the view call is lost.
		if (mViews == null || mViews.isEmpty()) return;

		for (EditRefillReminderView v : mViews) {
			// Marks the command as already applied to this view, so reapply passes over it for
			// this view.
			getCurrentState(v).add(viewCommand);
			v.setMedicationName(name);
		}
		// Runs once after all attached views have been called, not once per view.
		viewCommands.afterApply(viewCommand);
	}

	/**
	 * Keeps the argument so the same call can be repeated later through apply.
	 */
	public class SetMedicationNameCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EditRefillReminderView> {
		public final String medicationName;

		SetMedicationNameCommand(String medicationName) {
			// The string matches the view method name; every command in this class passes the same
			// SkipStrategy class.
			super("setMedicationName", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			this.medicationName = medicationName;
		}

		/**
		 * Replay path used by reapply. It calls the view method and then records itself in the
		 * view's state set, just as the direct path does.
		 */
		@Override
		public void apply(EditRefillReminderView editRefillReminderView) {
			editRefillReminderView.setMedicationName(medicationName);
			EditRefillReminderView$$State.this.getCurrentState(editRefillReminderView).add(this);
		}
	}

	@Override
	public void setRepeatInterval(int repeat) {
		com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.SetRepeatIntervalCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.SetRepeatIntervalCommand(repeat);
		viewCommands.beforeApply(viewCommand);
		if (mViews == null || mViews.isEmpty()) return;

		for (EditRefillReminderView v : mViews) {
			getCurrentState(v).add(viewCommand);
			v.setRepeatInterval(repeat);
		}
		viewCommands.afterApply(viewCommand);
	}

	/**
	 * The interval is kept exactly as given. The activity maps it back to a spinner position and
	 * falls back to the first position for an unknown value.
	 */
	public class SetRepeatIntervalCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EditRefillReminderView> {
		public final int interval;

		SetRepeatIntervalCommand(int interval) {
			super("setRepeatInterval", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			this.interval = interval;
		}

		@Override
		public void apply(EditRefillReminderView editRefillReminderView) {
			editRefillReminderView.setRepeatInterval(interval);
			EditRefillReminderView$$State.this.getCurrentState(editRefillReminderView).add(this);
		}
	}

	@Override
	public void setDueTime(int year, int month, int day, int hour, int minute) {
		com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.SetDueTimeCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.SetDueTimeCommand(year, month, day, hour, minute);
		viewCommands.beforeApply(viewCommand);
		if (mViews == null || mViews.isEmpty()) return;

		for (EditRefillReminderView v : mViews) {
			getCurrentState(v).add(viewCommand);
			v.setDueTime(year, month, day, hour, minute);
		}
		viewCommands.afterApply(viewCommand);
	}

	/**
	 * Carries the five parts as separate ints with no range checks. The month therefore stays in
	 * whatever base the caller uses; the activity uses 0-based months, as in Calendar.
	 */
	public class SetDueTimeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EditRefillReminderView> {
		public final int year;
		public final int month;
		public final int day;
		public final int hour;
		public final int minute;

		SetDueTimeCommand(int year, int month, int day, int hour, int minute) {
			super("setDueTime", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			this.year = year;
			this.month = month;
			this.day = day;
			this.hour = hour;
			this.minute = minute;		}

		@Override
		public void apply(EditRefillReminderView editRefillReminderView) {
			editRefillReminderView.setDueTime(year, month, day, hour, minute);
			EditRefillReminderView$$State.this.getCurrentState(editRefillReminderView).add(this);
		}
	}

	@Override
	public void setNotificationMessage(String notificationMessage) {
		com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.SetNotificationMessageCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.SetNotificationMessageCommand(notificationMessage);
		viewCommands.beforeApply(viewCommand);
		if (mViews == null || mViews.isEmpty()) return;

		for (EditRefillReminderView v : mViews) {
			getCurrentState(v).add(viewCommand);
			v.setNotificationMessage(notificationMessage);
		}
		viewCommands.afterApply(viewCommand);
	}

	public class SetNotificationMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EditRefillReminderView> {
		public final String message;

		SetNotificationMessageCommand(String message) {
			super("setNotificationMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(EditRefillReminderView editRefillReminderView) {
			editRefillReminderView.setNotificationMessage(message);
			EditRefillReminderView$$State.this.getCurrentState(editRefillReminderView).add(this);
		}
	}

	@Override
	public void setNotificationEnabled(boolean notificationEnabled) {
		com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.SetNotificationEnabledCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.SetNotificationEnabledCommand(notificationEnabled);
		viewCommands.beforeApply(viewCommand);
		if (mViews == null || mViews.isEmpty()) return;

		for (EditRefillReminderView v : mViews) {
			getCurrentState(v).add(viewCommand);
			v.setNotificationEnabled(notificationEnabled);
		}
		viewCommands.afterApply(viewCommand);
	}

	public class SetNotificationEnabledCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EditRefillReminderView> {
		public final boolean enabled;

		SetNotificationEnabledCommand(boolean enabled) {
			super("setNotificationEnabled", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			this.enabled = enabled;
		}

		@Override
		public void apply(EditRefillReminderView editRefillReminderView) {
			editRefillReminderView.setNotificationEnabled(enabled);
			EditRefillReminderView$$State.this.getCurrentState(editRefillReminderView).add(this);
		}
	}

	/**
	 * A one-shot action with no arguments. Under SkipStrategy it reaches only the views attached
	 * at the moment of the call.
	 */
	@Override
	public void showPermissionsDialog() {
		com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.ShowPermissionsDialogCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.ShowPermissionsDialogCommand();
		viewCommands.beforeApply(viewCommand);
		if (mViews == null || mViews.isEmpty()) return;

		for (EditRefillReminderView v : mViews) {
			getCurrentState(v).add(viewCommand);
			v.showPermissionsDialog();
		}
		viewCommands.afterApply(viewCommand);
	}

	/**
	 * Has no fields, so every instance is the same request. The name string passed to super is
	 * what distinguishes it from the other commands.
	 */
	public class ShowPermissionsDialogCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EditRefillReminderView> {
		ShowPermissionsDialogCommand() {
			super("showPermissionsDialog", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
		}

		@Override
		public void apply(EditRefillReminderView editRefillReminderView) {
			editRefillReminderView.showPermissionsDialog();
			EditRefillReminderView$$State.this.getCurrentState(editRefillReminderView).add(this);
		}
	}
}
