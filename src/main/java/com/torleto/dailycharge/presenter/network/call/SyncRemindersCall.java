/*
 * Sends the caller's reminders to the syncReminders endpoint and returns the reminders from the
 * reply, which RemindersCall reads as ReminderResponse objects. As with the other sync calls, an
 * anonymous session is ensured and the body is signed first.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.Reminder;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.ReminderResponse;
import com.torleto.dailycharge.presenter.network.call.body.SyncRemindersBody;
import com.torleto.dailycharge.presenter.network.call.fetch.RemindersCall;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

public class SyncRemindersCall extends ApiCall<List<Reminder>, List<Reminder>,
        SyncRemindersBody, ReminderResponse[]> {

    public SyncRemindersCall(DailyChargeService api, RequestSigner authenticator,
                             SessionManager session, Gson gson) {
        // The converter reads ReminderResponse data and yields the Reminder list returned by
        // execute.
        super(api, authenticator, session, gson, new RemindersCall(gson));
    }

    /**
     * Wraps the list as the signed request body; it must implement SignableRequest or the call
     * fails as UNKNOWN.
     */
    @Override
    protected SyncRemindersBody buildRequest(List<Reminder> input) {
        return new SyncRemindersBody(input);
    }

    @Override
    protected retrofit2.Call<JsonObject> createCall(DailyChargeService api, SyncRemindersBody body) {
        return api.syncReminders(body);
    }
}
