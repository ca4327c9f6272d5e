/*
 * Parses an array of refill reminder responses and turns each into a refill reminder entity,
 * keeping the input order.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.model.entity.RefillReminder;
import com.torleto.dailycharge.presenter.network.call.body.RefillReminderResponse;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RefillRemindersCall extends ResponseCall<RefillReminderResponse[], List<RefillReminder>> {
    public RefillRemindersCall(Gson gson) {
        super(gson, RefillReminderResponse[].class);
    }

    @Override
    protected List<RefillReminder> convert(RefillReminderResponse[] in) {
        // A null array, as from a missing "ok" member, or an empty one yields a new empty mutable
        // list, never null.
        if (in == null || in.length == 0) return new ArrayList<>();

        // The list is presized to the input length; for example, 3 responses produce a list of 3
        // entities.
        ArrayList<RefillReminder> reminders = new ArrayList<>(in.length);

        for (RefillReminderResponse refillReminder : in) reminders.add(refillReminder.toEntity());

        return reminders;
    }
}
