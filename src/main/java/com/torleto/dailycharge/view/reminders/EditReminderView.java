/*
 * Declares the calls a presenter uses to fill a reminder form, close the screen and request the
 * permission dialog.
 */
package com.torleto.dailycharge.view.reminders;

import java.util.List;

public interface EditReminderView extends com.arellomobile.mvp.MvpView {

	void setPills(int pills);

	void setTime(int hours, int minutes);

	void setNotes(String notes);

	void setMessages(List<String> messages);

	void setNotificationEnabled(boolean enabled);

	void finish();

	void showPermissionsDialog();
}
