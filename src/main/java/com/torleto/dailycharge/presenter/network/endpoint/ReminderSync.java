/*
 * Syncs reminders through a freshly constructed SyncRemindersCall that uses the fields inherited
 * from BaseService. It returns the list that call yields and lets any CallException reach the
 * caller.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.Reminder;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.SyncRemindersCall;

import java.util.List;

public class ReminderSync extends BaseService {

	ReminderSync() {
	}

	public List<Reminder> syncReminders(List<Reminder> reminders) throws CallException {
		return new SyncRemindersCall(client, cache, serializer, gson).execute(reminders);
	}

}
