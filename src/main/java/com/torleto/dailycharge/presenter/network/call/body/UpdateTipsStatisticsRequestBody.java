/*
 * Request body wrapping a list of TipReadEvent objects, serialized under the key "tips" along with
 * any fields from IdentifyRequestBody.
 */
package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.TipReadEvent;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateTipsStatisticsRequestBody extends IdentifyRequestBody {

    public UpdateTipsStatisticsRequestBody(List<TipReadEvent> tipReadEvents) {
        this.tipReadEvents = tipReadEvents;
    }

    @SerializedName("tips")
    private final List<TipReadEvent> tipReadEvents;
}
