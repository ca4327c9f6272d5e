/*
 * Request body carrying a list of BrandedContentEvent objects, serialized under the key "branded";
 * the constructor stores the given list reference without copying it.
 */
package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.BrandedContentEvent;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateBrandedContentRequestBody extends IdentifyRequestBody {

    public UpdateBrandedContentRequestBody(List<BrandedContentEvent> brandedContentEvents) {
        this.brandedContentEvents = brandedContentEvents;
    }

    @SerializedName("branded")
    private final List<BrandedContentEvent> brandedContentEvents;
}
