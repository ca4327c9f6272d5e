/*
 * Maps the whole response object, not its "ok" member, into auth result data and returns that data
 * unchanged.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.presenter.network.call.body.AuthResultData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AuthResultCall extends ResponseCall<AuthResultData, AuthResultData> {
    public AuthResultCall(Gson gson) {
        super(gson, AuthResultData.class);
    }

    @Override
    protected AuthResultData convert(AuthResultData in) {
        return in;
    }

    @Override
    protected JsonElement extractOk(JsonObject json) {
        // Returning the object itself makes Gson read its top-level fields, where the default
        // would read only "ok".
        return json;
    }
}
