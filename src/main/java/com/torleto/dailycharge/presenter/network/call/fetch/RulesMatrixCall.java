/*
 * Parses the "ok" payload into a rules matrix body and returns it unchanged, or null when the
 * member is absent.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.presenter.network.call.body.RulesMatrixResponseBody;

import com.google.gson.Gson;

public class RulesMatrixCall extends ResponseCall<RulesMatrixResponseBody, RulesMatrixResponseBody> {
    public RulesMatrixCall(Gson gson) {
        super(gson, RulesMatrixResponseBody.class);
    }

    @Override
    protected RulesMatrixResponseBody convert(RulesMatrixResponseBody in) {
        return in;
    }
}
