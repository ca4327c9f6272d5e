/*
 * Parses the "ok" payload into points data and returns it as is. If the member is absent, the
 * result is null.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.model.entity.PointsData;

import com.google.gson.Gson;

public class PointsDataCall extends ResponseCall<PointsData, PointsData> {
    public PointsDataCall(Gson gson) {
        super(gson, PointsData.class);
    }

    @Override
    protected PointsData convert(PointsData in) {
        return in;
    }
}
