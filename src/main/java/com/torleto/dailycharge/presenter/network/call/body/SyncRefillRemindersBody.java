package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.RefillReminder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Requesting data for refill reminders synchronization with the server.
 *
  */
public class SyncRefillRemindersBody extends IdentifyRequestBody {

    /**
     * List of reminders.
     */
    @SerializedName("reminders")
    private List<RefillReminderResponse> data;

    /**
     * Constructor for initializing object with entities.
     *
     * @param refillReminders user's refill reminders.
     */
    public SyncRefillRemindersBody(List<RefillReminder> refillReminders) {
        // Each entity is turned into a RefillReminderResponse and sent under the key reminders, in
        // input order. A null list throws.
        this.data = new ArrayList<>(refillReminders.size());
        for (RefillReminder entity : refillReminders) {
            this.data.add(new RefillReminderResponse(entity));
        }
    }
}
