package com.torleto.dailycharge.view.reminders;

import java.util.List;
import java.util.Set;

/**
 * Same sequence for every view method: record in viewCommands, return if a is null or empty, apply
 * to each view, then viewCommands.b.
 */
public class EditReminderView$$State extends com.a.a.b.a_2<EditReminderView> implements EditReminderView {

	@Override
	public void a(EditReminderView view, Set<com.a.a.b.b_2<EditReminderView>> states) {
		// Nothing is passed on while viewCommands.a() reports true.
		if (viewCommands.a()) {
			return;
		}

		viewCommands.a(view, states);
	}


	private com.a.a.b.c_2<EditReminderView> viewCommands = new com.a.a.b.c_2<>();

	@Override
	public void setPills(int pills) {
		// The command is handed to viewCommands.a before the view check, so it is kept even when
		// no view is in a.
		com.torleto.dailycharge.view.reminders.EditReminderView$$State.SetPillsCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditReminderView$$State.SetPillsCommand(pills);
		viewCommands.a(viewCommand);
		// The early return skips viewCommands.b, leaving the command as handed to viewCommands.a.
		if (a == null || a.isEmpty()) return;

		for (EditReminderView v : a) {
			// The command is added to d(v) before the view method runs.
			d(v).add(viewCommand);
			v.setPills(pills);
		}
		viewCommands.b(viewCommand);
	}

	public class SetPillsCommand extends com.a.a.b.b_2<EditReminderView> {
		public final int pills;

		SetPillsCommand(int pills) {
			super("setPills", com.a.a.b.a.d_2.class);
			this.pills = pills;
		}

		@Override
		public void a(EditReminderView editReminderView) {
			editReminderView.setPills(pills);
			EditReminderView$$State.this.d(editReminderView).add(this);
		}
	}

	@Override
	public void setTime(int hours, int minutes) {
		// hours and minutes are stored as hour and minute and replayed in that order.
		com.torleto.dailycharge.view.reminders.EditReminderView$$State.SetTimeCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditReminderView$$State.SetTimeCommand(hours, minutes);
		viewCommands.a(viewCommand);
		if (a == null || a.isEmpty()) return;

		for (EditReminderView v : a) {
			d(v).add(viewCommand);
			v.setTime(hours, minutes);
		}
		viewCommands.b(viewCommand);
	}

	public class SetTimeCommand extends com.a.a.b.b_2<EditReminderView> {
		public final int hour;
		public final int minute;

		SetTimeCommand(int hour, int minute) {
			super("setTime", com.a.a.b.a.d_2.class);
			this.hour = hour;
			this.minute = minute;		}

		@Override
		public void a(EditReminderView editReminderView) {
			editReminderView.setTime(hour, minute);
			EditReminderView$$State.this.d(editReminderView).add(this);
		}
	}

	@Override
	public void setNotes(String notes) {
		com.torleto.dailycharge.view.reminders.EditReminderView$$State.SetNotesCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditReminderView$$State.SetNotesCommand(notes);
		viewCommands.a(viewCommand);
		if (a == null || a.isEmpty()) return;

		for (EditReminderView v : a) {
			d(v).add(viewCommand);
			v.setNotes(notes);
		}
		viewCommands.b(viewCommand);
	}

	public class SetNotesCommand extends com.a.a.b.b_2<EditReminderView> {
		public final String notes;

		SetNotesCommand(String notes) {
			super("setNotes", com.a.a.b.a.d_2.class);
			this.notes = notes;
		}

		@Override
		public void a(EditReminderView editReminderView) {
			editReminderView.setNotes(notes);
			EditReminderView$$State.this.d(editReminderView).add(this);
		}
	}

	@Override
	public void setMessages(List<String> messages) {
		com.torleto.dailycharge.view.reminders.EditReminderView$$State.SetMessagesCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditReminderView$$State.SetMessagesCommand(messages);
		viewCommands.a(viewCommand);
		if (a == null || a.isEmpty()) return;

		for (EditReminderView v : a) {
			d(v).add(viewCommand);
			v.setMessages(messages);
		}
		viewCommands.b(viewCommand);
	}

	public class SetMessagesCommand extends com.a.a.b.b_2<EditReminderView> {
		/**
		 * The list reference is kept as passed, so replay shows whatever the list holds at replay
		 * time.
		 */
		public final List<String> messages;

		SetMessagesCommand(List<String> messages) {
			super("setMessages", com.a.a.b.a.d_2.class);
			this.messages = messages;
		}

		/**
		 * Replay calls the view first, then adds this command to d for that view.
		 */
		@Override
		public void a(EditReminderView editReminderView) {
			editReminderView.setMessages(messages);
			EditReminderView$$State.this.d(editReminderView).add(this);
		}
	}

	@Override
	public void setNotificationEnabled(boolean enabled) {
		com.torleto.dailycharge.view.reminders.EditReminderView$$State.SetNotificationEnabledCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditReminderView$$State.SetNotificationEnabledCommand(enabled);
		viewCommands.a(viewCommand);
		if (a == null || a.isEmpty()) return;

		for (EditReminderView v : a) {
			d(v).add(viewCommand);
			v.setNotificationEnabled(enabled);
		}
		viewCommands.b(viewCommand);
	}

	public class SetNotificationEnabledCommand extends com.a.a.b.b_2<EditReminderView> {
		public final boolean enabled;

		SetNotificationEnabledCommand(boolean enabled) {
			super("setNotificationEnabled", com.a.a.b.a.d_2.class);
			this.enabled = enabled;
		}

		@Override
		public void a(EditReminderView editReminderView) {
			editReminderView.setNotificationEnabled(enabled);
			EditReminderView$$State.this.d(editReminderView).add(this);
		}
	}

	@Override
	public void finish() {
		// finish is recorded like any other command, so it reaches views handled through replay as
		// well.
		com.torleto.dailycharge.view.reminders.EditReminderView$$State.FinishCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditReminderView$$State.FinishCommand();
		viewCommands.a(viewCommand);
		if (a == null || a.isEmpty()) return;

		for (EditReminderView v : a) {
			d(v).add(viewCommand);
			v.finish();
		}
		viewCommands.b(viewCommand);
	}

	public class FinishCommand extends com.a.a.b.b_2<EditReminderView> {
		FinishCommand() {
			super("finish", com.a.a.b.a.d_2.class);
		}

		@Override
		public void a(EditReminderView editReminderView) {
			editReminderView.finish();
			EditReminderView$$State.this.d(editReminderView).add(this);
		}
	}

	@Override
	public void showPermissionsDialog() {
		com.torleto.dailycharge.view.reminders.EditReminderView$$State.ShowPermissionsDialogCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditReminderView$$State.ShowPermissionsDialogCommand();
		viewCommands.a(viewCommand);
		if (a == null || a.isEmpty()) return;

		for (EditReminderView v : a) {
			d(v).add(viewCommand);
			v.showPermissionsDialog();
		}
		viewCommands.b(viewCommand);
	}

	public class ShowPermissionsDialogCommand extends com.a.a.b.b_2<EditReminderView> {
		ShowPermissionsDialogCommand() {
			super("showPermissionsDialog", com.a.a.b.a.d_2.class);
		}

		@Override
		public void a(EditReminderView editReminderView) {
			editReminderView.showPermissionsDialog();
			EditReminderView$$State.this.d(editReminderView).add(this);
		}
	}
}
