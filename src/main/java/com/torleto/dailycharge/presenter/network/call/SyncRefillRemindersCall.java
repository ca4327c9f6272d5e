/*
 * Syncs refill reminders with the syncRefillReminders endpoint and returns reminders built from
 * the reply. RefillRemindersCall reads that reply as RefillReminderResponse objects, so the wire
 * type differs from the RefillReminder list that is sent and returned. A session is ensured and
 * the body is signed first.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.RefillReminder;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.RefillReminderResponse;
import com.torleto.dailycharge.presenter.network.call.body.SyncRefillRemindersBody;
import com.torleto.dailycharge.presenter.network.call.fetch.RefillRemindersCall;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

public class SyncRefillRemindersCall extends ApiCall<List<RefillReminder>, List<RefillReminder>,
        SyncRefillRemindersBody, RefillReminderResponse[]> {

    public SyncRefillRemindersCall(DailyChargeService api, RequestSigner authenticator,
                                   SessionManager session, Gson gson) {
        // The converter bridges RefillReminderResponse data to the RefillReminder result; without
        // it execute would return null.
        super(api, authenticator, session, gson, new RefillRemindersCall(gson));
    }

    /**
     * The request wraps the caller's list; signing needs it to be a SignableRequest.
     */
    @Override
    protected SyncRefillRemindersBody buildRequest(List<RefillReminder> input) {
        return new SyncRefillRemindersBody(input);
    }

    @Override
    protected retrofit2.Call<JsonObject> createCall(DailyChargeService api, SyncRefillRemindersBody body) {
        return api.syncRefillReminders(body);
    }
}
