/*
 * Parses the whole response object into a change-password body and returns it unchanged.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.presenter.network.call.body.ChangePasswordResponseBody;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ChangePasswordCall extends ResponseCall<ChangePasswordResponseBody, ChangePasswordResponseBody> {
    public ChangePasswordCall(Gson gson) {
        super(gson, ChangePasswordResponseBody.class);
    }

    @Override
    protected ChangePasswordResponseBody convert(ChangePasswordResponseBody in) {
        return in;
    }

    @Override
    protected JsonElement extractOk(JsonObject json) {
        // This override makes Gson map top-level fields. Without it, only the "ok" member would be
        // read, and fields outside it would be lost.
        return json;
    }
}
