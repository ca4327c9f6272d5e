/*
 * Relays presenter calls to each attached EditReminderView while keeping a record of them. Each
 * method builds a command holding its arguments, runs the command's strategy on the shared queue,
 * adds the command to every attached view's state set and then calls that view. All commands here
 * declare SkipStrategy, so nothing is kept for a view that attaches afterwards, and restoreState
 * replays only what the queue holds.
 */
package com.torleto.dailycharge.view.reminders;

import java.util.List;
import java.util.Set;

public class EditReminderView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<EditReminderView> implements EditReminderView {

	/**
	 * Runs when a view attaches. Commands listed in states are skipped because that view already
	 * received them, and an empty queue ends the method immediately.
	 */
	@Override
	public void restoreState(EditReminderView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<EditReminderView>> states) {
		if (viewCommands.isEmpty()) {
			return;
		}

		viewCommands.reapply(view, states);
	}


	/**
	 * Shared by every view method below. Its beforeApply and afterApply hooks are where the
	 * per-command strategy takes effect.
	 */
	private com.arellomobile.mvp.viewstate.ViewCommands<EditReminderView> viewCommands = new com.arellomobile.mvp.viewstate.ViewCommands<>();

	@Override
	public void setPills(int pills) {
		com.torleto.dailycharge.view.reminders.EditReminderView$$State.SetPillsCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditReminderView$$State.SetPillsCommand(pills);
		// The strategy is consulted first, so that the queue stays consistent even when the early
		// return below is taken.
		viewCommands.beforeApply(viewCommand);
		// No attached view means an early return: the call is dropped and afterApply is not run.
		if (mViews == null || mViews.isEmpty()) return;

		for (EditReminderView v : mViews) {
			// Adds the command to this view's state set before calling it, so a later reapply for
			// this view treats it as done.
			getCurrentState(v).add(viewCommand);
			v.setPills(pills);
		}
		viewCommands.afterApply(viewCommand);
	}

	/**
	 * Holds the pill count for replay. It is stored as given, with no check on sign or range.
	 */
	public class SetPillsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EditReminderView> {
		public final int pills;

		SetPillsCommand(int pills) {
			super("setPills", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			this.pills = pills;
		}

		@Override
		public void apply(EditReminderView editReminderView) {
			editReminderView.setPills(pills);
			EditReminderView$$State.this.getCurrentState(editReminderView).add(this);
		}
	}

	@Override
	public void setTime(int hours, int minutes) {
		com.torleto.dailycharge.view.reminders.EditReminderView$$State.SetTimeCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditReminderView$$State.SetTimeCommand(hours, minutes);
		viewCommands.beforeApply(viewCommand);
		if (mViews == null || mViews.isEmpty()) return;

		for (EditReminderView v : mViews) {
			getCurrentState(v).add(viewCommand);
			v.setTime(hours, minutes);
		}
		viewCommands.afterApply(viewCommand);
	}

	/**
	 * The view method's parameters are hours and minutes, but the command stores them as hour and
	 * minute. The values pass through unchanged.
	 */
	public class SetTimeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EditReminderView> {
		public final int hour;
		public final int minute;

		SetTimeCommand(int hour, int minute) {
			super("setTime", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			this.hour = hour;
			this.minute = minute;		}

		@Override
		public void apply(EditReminderView editReminderView) {
			editReminderView.setTime(hour, minute);
			EditReminderView$$State.this.getCurrentState(editReminderView).add(this);
		}
	}

	@Override
	public void setNotes(String notes) {
		com.torleto.dailycharge.view.reminders.EditReminderView$$State.SetNotesCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditReminderView$$State.SetNotesCommand(notes);
		viewCommands.beforeApply(viewCommand);
		if (mViews == null || mViews.isEmpty()) return;

		for (EditReminderView v : mViews) {
			getCurrentState(v).add(viewCommand);
			v.setNotes(notes);
		}
		viewCommands.afterApply(viewCommand);
	}

	public class SetNotesCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EditReminderView> {
		public final String notes;

		SetNotesCommand(String notes) {
			super("setNotes", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			this.notes = notes;
		}

		@Override
		public void apply(EditReminderView editReminderView) {
			editReminderView.setNotes(notes);
			EditReminderView$$State.this.getCurrentState(editReminderView).add(this);
		}
	}

	@Override
	public void setMessages(List<String> messages) {
		com.torleto.dailycharge.view.reminders.EditReminderView$$State.SetMessagesCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditReminderView$$State.SetMessagesCommand(messages);
		viewCommands.beforeApply(viewCommand);
		if (mViews == null || mViews.isEmpty()) return;

		for (EditReminderView v : mViews) {
			getCurrentState(v).add(viewCommand);
			v.setMessages(messages);
		}
		viewCommands.afterApply(viewCommand);
	}

	/**
	 * Stores the list reference it receives without copying it. If the caller later mutates that
	 * list, the values a replay delivers change too.
	 */
	public class SetMessagesCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EditReminderView> {
		public final List<String> messages;

		SetMessagesCommand(List<String> messages) {
			super("setMessages", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			this.messages = messages;
		}

		@Override
		public void apply(EditReminderView editReminderView) {
			editReminderView.setMessages(messages);
			EditReminderView$$State.this.getCurrentState(editReminderView).add(this);
		}
	}

	@Override
	public void setNotificationEnabled(boolean enabled) {
		com.torleto.dailycharge.view.reminders.EditReminderView$$State.SetNotificationEnabledCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditReminderView$$State.SetNotificationEnabledCommand(enabled);
		viewCommands.beforeApply(viewCommand);
		if (mViews == null || mViews.isEmpty()) return;

		for (EditReminderView v : mViews) {
			getCurrentState(v).add(viewCommand);
			v.setNotificationEnabled(enabled);
		}
		viewCommands.afterApply(viewCommand);
	}

	public class SetNotificationEnabledCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EditReminderView> {
		public final boolean enabled;

		SetNotificationEnabledCommand(boolean enabled) {
			super("setNotificationEnabled", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			this.enabled = enabled;
		}

		@Override
		public void apply(EditReminderView editReminderView) {
			editReminderView.setNotificationEnabled(enabled);
			EditReminderView$$State.this.getCurrentState(editReminderView).add(this);
		}
	}

	/**
	 * A finish requested while no view is attached takes the early return like any other command,
	 * so it is not delivered to a view attaching later.
	 */
	@Override
	public void finish() {
		com.torleto.dailycharge.view.reminders.EditReminderView$$State.FinishCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditReminderView$$State.FinishCommand();
		viewCommands.beforeApply(viewCommand);
		if (mViews == null || mViews.isEmpty()) return;

		for (EditReminderView v : mViews) {
			getCurrentState(v).add(viewCommand);
			v.finish();
		}
		viewCommands.afterApply(viewCommand);
	}

	public class FinishCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EditReminderView> {
		FinishCommand() {
			super("finish", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
		}

		/**
		 * When replayed, it closes the screen again and records itself so the same view is not
		 * finished twice by one reapply.
		 */
		@Override
		public void apply(EditReminderView editReminderView) {
			editReminderView.finish();
			EditReminderView$$State.this.getCurrentState(editReminderView).add(this);
		}
	}

	@Override
	public void showPermissionsDialog() {
		com.torleto.dailycharge.view.reminders.EditReminderView$$State.ShowPermissionsDialogCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditReminderView$$State.ShowPermissionsDialogCommand();
		viewCommands.beforeApply(viewCommand);
		if (mViews == null || mViews.isEmpty()) return;

		for (EditReminderView v : mViews) {
			getCurrentState(v).add(viewCommand);
			v.showPermissionsDialog();
		}
		viewCommands.afterApply(viewCommand);
	}

	public class ShowPermissionsDialogCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EditReminderView> {
		ShowPermissionsDialogCommand() {
			super("showPermissionsDialog", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
		}

		@Override
		public void apply(EditReminderView editReminderView) {
			editReminderView.showPermissionsDialog();
			EditReminderView$$State.this.getCurrentState(editReminderView).add(this);
		}
	}
}
