/*
 * Declares the calls a presenter makes to fill and drive the refill-reminder editing screen, and
 * to ask it to show the permission dialog.
 */
package com.torleto.dailycharge.view.reminders;

public interface EditRefillReminderView extends com.arellomobile.mvp.MvpView {

	void setRepeatInterval(int repeat);

	void setDueTime(int year, int month, int day, int hour, int minute);

	void setMedicationName(String name);

	void setNotificationMessage(String notificationMessage);

	void setNotificationEnabled(boolean notificationEnabled);

	void showPermissionsDialog();
}
