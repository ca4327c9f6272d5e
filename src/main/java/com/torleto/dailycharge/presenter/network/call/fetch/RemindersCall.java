/*
 * Parses an array of reminder responses and turns each one into a reminder entity, keeping the
 * input order.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.model.entity.Reminder;
import com.torleto.dailycharge.presenter.network.call.body.ReminderResponse;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RemindersCall extends ResponseCall<ReminderResponse[], List<Reminder>> {
    public RemindersCall(Gson gson) {
        super(gson, ReminderResponse[].class);
    }

    @Override
    protected List<Reminder> convert(ReminderResponse[] in) {
        // Null input, as from an absent "ok" member, and empty input both return a new empty list.
        if (in == null || in.length == 0) return new ArrayList<>();

        ArrayList<Reminder> reminders = new ArrayList<>(in.length);

        // Maps one response to one entity, so the output length equals the input length.
        for (ReminderResponse reminder : in) reminders.add(reminder.toEntity());

        return reminders;
    }
}
