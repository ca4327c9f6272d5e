/*
 * Parses the "ok" payload into user settings response data and returns it as is. A missing member
 * gives null, because Gson maps a null element to null.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.presenter.network.call.body.UserSettingsResponseData;

import com.google.gson.Gson;

public class UserSettingsCall extends ResponseCall<UserSettingsResponseData, UserSettingsResponseData> {
    public UserSettingsCall(Gson gson) {
        super(gson, UserSettingsResponseData.class);
    }

    @Override
    protected UserSettingsResponseData convert(UserSettingsResponseData in) {
        return in;
    }
}
