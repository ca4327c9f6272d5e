/*
 * Maps the entire response object, not its "ok" member, into login result data and returns that
 * data unchanged.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.presenter.network.call.body.LoginResultData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class LoginResultCall extends ResponseCall<LoginResultData, LoginResultData> {
    public LoginResultCall(Gson gson) {
        super(gson, LoginResultData.class);
    }

    @Override
    protected LoginResultData convert(LoginResultData in) {
        return in;
    }

    @Override
    protected JsonElement extractOk(JsonObject json) {
        // Returning the whole object lets Gson bind the top-level fields instead of the nested
        // "ok" element.
        return json;
    }
}
