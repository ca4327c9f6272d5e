/*
 * Syncs refill reminders through a new SyncRefillRemindersCall on each call, using the fields
 * inherited from BaseService. It returns the list of reminders that the call yields.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.RefillReminder;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.SyncRefillRemindersCall;

import java.util.List;

public class RefillReminderSync extends BaseService {

	RefillReminderSync() {
	}

	public List<RefillReminder> syncRefillReminders(List<RefillReminder> refillReminders)
			throws CallException {
		return new SyncRefillRemindersCall(client, cache, serializer, gson).execute(refillReminders);
	}

}
