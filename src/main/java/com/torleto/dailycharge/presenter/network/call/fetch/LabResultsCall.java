/*
 * Parses the payload as an array of lab results and returns it as a list backed by that array.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.model.entity.LabResult;

import com.google.gson.Gson;

public class LabResultsCall extends ArrayResponseCall<LabResult> {
    public LabResultsCall(Gson gson) {
        super(gson, LabResult[].class);
    }
}
