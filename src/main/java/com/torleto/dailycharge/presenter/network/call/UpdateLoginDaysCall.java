/*
 * Reports login days to the updateLoginDays endpoint and returns no result value. Only the login
 * timestamps are sent, because buildRequest reduces each event to its timestamp before building
 * the request.
 */
package com.torleto.dailycharge.presenter.network.call;

import com.torleto.dailycharge.model.entity.LoginDaysEvent;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.call.body.UpdateLoginDaysRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class UpdateLoginDaysCall extends ApiCall<List<LoginDaysEvent>, Void, UpdateLoginDaysRequest, Void> {


    public UpdateLoginDaysCall(DailyChargeService apiService, RequestSigner requestSigner, SessionManager sessionManager, Gson gson) {
        super(apiService, requestSigner, sessionManager, gson, null);
    }

    @Override
    protected UpdateLoginDaysRequest buildRequest(List<LoginDaysEvent> source) {
        // Keeps source order: events with timestamps 100 and 200 become [100, 200]. An empty
        // source yields an empty list, and a null source throws NullPointerException in the loop.
        List<Long> dates = new ArrayList<>();
        for (LoginDaysEvent loginDay : source) {
            dates.add(loginDay.getLoginTimestamp());
        }
        return new UpdateLoginDaysRequest(dates);
    }

    @Override
    protected Call<JsonObject> createCall(DailyChargeService apiService, UpdateLoginDaysRequest request) {
        return apiService.updateLoginDays(request);
    }
}
