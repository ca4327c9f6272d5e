package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.Reminder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Requesting data for pill reminders synchronization with the server.
 *
  */
public class SyncRemindersBody extends IdentifyRequestBody {

    /**
     * List of reminders.
     */
    @SerializedName("reminders")
    private List<ReminderResponse> data;

    /**
     * Constructor for initializing object with entities.
     *
     * @param reminders user's reminders.
     */
    public SyncRemindersBody(List<Reminder> reminders) {
        // Each Reminder becomes a ReminderResponse, which needs a non-null messages list. The
        // result is sent under the key reminders.
        this.data = new ArrayList<>(reminders.size());
        for (Reminder entity : reminders) {
            this.data.add(new ReminderResponse(entity));
        }
    }
}
