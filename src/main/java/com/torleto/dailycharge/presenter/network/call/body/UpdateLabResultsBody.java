/*
 * Request body wrapping a list of LabResult objects; the JSON key is "labresult", not the field
 * name labResults.
 */
package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.LabResult;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateLabResultsBody extends IdentifyRequestBody {

    public UpdateLabResultsBody(List<LabResult> labResults) {
        this.labResults = labResults;
    }

    @SerializedName("labresult")
    private List<LabResult> labResults;
}
