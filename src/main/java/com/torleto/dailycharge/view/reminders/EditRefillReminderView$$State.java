package com.torleto.dailycharge.view.reminders;

import java.util.Set;

/**
 * Each view method builds a command holding its arguments, records it in viewCommands, and applies
 * it to every view in a.
 */
public class EditRefillReminderView$$State extends com.a.a.b.a_2<EditRefillReminderView> implements EditRefillReminderView {

	@Override
	public void a(EditRefillReminderView view, Set<com.a.a.b.b_2<EditRefillReminderView>> states) {
		// Nothing is passed on while viewCommands.a() reports true.
		if (viewCommands.a()) {
			return;
		}

		viewCommands.a(view, states);
	}


	private com.a.a.b.c_2<EditRefillReminderView> viewCommands = new com.a.a.b.c_2<>();

	@Override
	public void setMedicationName(String name) {
		// The command is built and handed to viewCommands.a before any view sees the call, so it
		// is recorded even with no view in a.
		com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.SetMedicationNameCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.SetMedicationNameCommand(name);
		viewCommands.a(viewCommand);
		// With a null or empty, this returns before viewCommands.b, so the command stays as handed
		// to viewCommands.a.
		if (a == null || a.isEmpty()) return;

		for (EditRefillReminderView v : a) {
			// The command goes into d(v) before the view method runs, the same order that replay
			// keeps in reverse.
			d(v).add(viewCommand);
			v.setMedicationName(name);
		}
		// viewCommands.b runs only after every view in a has taken the call.
		viewCommands.b(viewCommand);
	}

	/**
	 * Arguments are kept in final fields, so replay passes the exact values of the original call.
	 */
	public class SetMedicationNameCommand extends com.a.a.b.b_2<EditRefillReminderView> {
		public final String medicationName;

		SetMedicationNameCommand(String medicationName) {
			// The string matches the view method name; every command in this class passes the same
			// d_2 class.
			super("setMedicationName", com.a.a.b.a.d_2.class);
			this.medicationName = medicationName;
		}

		@Override
		public void a(EditRefillReminderView editRefillReminderView) {
			editRefillReminderView.setMedicationName(medicationName);
			EditRefillReminderView$$State.this.d(editRefillReminderView).add(this);
		}
	}

	@Override
	public void setRepeatInterval(int repeat) {
		// Same record, return-if-no-views, apply, then viewCommands.b sequence as
		// setMedicationName.
		com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.SetRepeatIntervalCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.SetRepeatIntervalCommand(repeat);
		viewCommands.a(viewCommand);
		if (a == null || a.isEmpty()) return;

		for (EditRefillReminderView v : a) {
			d(v).add(viewCommand);
			v.setRepeatInterval(repeat);
		}
		viewCommands.b(viewCommand);
	}

	public class SetRepeatIntervalCommand extends com.a.a.b.b_2<EditRefillReminderView> {
		public final int interval;

		SetRepeatIntervalCommand(int interval) {
			super("setRepeatInterval", com.a.a.b.a.d_2.class);
			this.interval = interval;
		}

		@Override
		public void a(EditRefillReminderView editRefillReminderView) {
			editRefillReminderView.setRepeatInterval(interval);
			EditRefillReminderView$$State.this.d(editRefillReminderView).add(this);
		}
	}

	@Override
	public void setDueTime(int year, int month, int day, int hour, int minute) {
		// All five values are stored together, so replay restores date and time as one unit.
		com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.SetDueTimeCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.SetDueTimeCommand(year, month, day, hour, minute);
		viewCommands.a(viewCommand);
		if (a == null || a.isEmpty()) return;

		for (EditRefillReminderView v : a) {
			d(v).add(viewCommand);
			v.setDueTime(year, month, day, hour, minute);
		}
		viewCommands.b(viewCommand);
	}

	public class SetDueTimeCommand extends com.a.a.b.b_2<EditRefillReminderView> {
		public final int year;
		public final int month;
		public final int day;
		public final int hour;
		public final int minute;

		SetDueTimeCommand(int year, int month, int day, int hour, int minute) {
			super("setDueTime", com.a.a.b.a.d_2.class);
			this.year = year;
			this.month = month;
			this.day = day;
			this.hour = hour;
			this.minute = minute;		}

		@Override
		public void a(EditRefillReminderView editRefillReminderView) {
			editRefillReminderView.setDueTime(year, month, day, hour, minute);
			EditRefillReminderView$$State.this.d(editRefillReminderView).add(this);
		}
	}

	@Override
	public void setNotificationMessage(String notificationMessage) {
		com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.SetNotificationMessageCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.SetNotificationMessageCommand(notificationMessage);
		viewCommands.a(viewCommand);
		if (a == null || a.isEmpty()) return;

		for (EditRefillReminderView v : a) {
			d(v).add(viewCommand);
			v.setNotificationMessage(notificationMessage);
		}
		viewCommands.b(viewCommand);
	}

	public class SetNotificationMessageCommand extends com.a.a.b.b_2<EditRefillReminderView> {
		public final String message;

		SetNotificationMessageCommand(String message) {
			super("setNotificationMessage", com.a.a.b.a.d_2.class);
			this.message = message;
		}

		@Override
		public void a(EditRefillReminderView editRefillReminderView) {
			editRefillReminderView.setNotificationMessage(message);
			EditRefillReminderView$$State.this.d(editRefillReminderView).add(this);
		}
	}

	@Override
	public void setNotificationEnabled(boolean notificationEnabled) {
		com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.SetNotificationEnabledCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.SetNotificationEnabledCommand(notificationEnabled);
		viewCommands.a(viewCommand);
		if (a == null || a.isEmpty()) return;

		for (EditRefillReminderView v : a) {
			d(v).add(viewCommand);
			v.setNotificationEnabled(notificationEnabled);
		}
		viewCommands.b(viewCommand);
	}

	public class SetNotificationEnabledCommand extends com.a.a.b.b_2<EditRefillReminderView> {
		public final boolean enabled;

		SetNotificationEnabledCommand(boolean enabled) {
			super("setNotificationEnabled", com.a.a.b.a.d_2.class);
			this.enabled = enabled;
		}

		@Override
		public void a(EditRefillReminderView editRefillReminderView) {
			editRefillReminderView.setNotificationEnabled(enabled);
			EditRefillReminderView$$State.this.d(editRefillReminderView).add(this);
		}
	}

	@Override
	public void showPermissionsDialog() {
		// This command carries no arguments; replay only calls showPermissionsDialog again.
		com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.ShowPermissionsDialogCommand viewCommand = new com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State.ShowPermissionsDialogCommand();
		viewCommands.a(viewCommand);
		if (a == null || a.isEmpty()) return;

		for (EditRefillReminderView v : a) {
			d(v).add(viewCommand);
			v.showPermissionsDialog();
		}
		viewCommands.b(viewCommand);
	}

	public class ShowPermissionsDialogCommand extends com.a.a.b.b_2<EditRefillReminderView> {
		ShowPermissionsDialogCommand() {
			super("showPermissionsDialog", com.a.a.b.a.d_2.class);
		}

		@Override
		public void a(EditRefillReminderView editRefillReminderView) {
			editRefillReminderView.showPermissionsDialog();
			EditRefillReminderView$$State.this.d(editRefillReminderView).add(this);
		}
	}
}
