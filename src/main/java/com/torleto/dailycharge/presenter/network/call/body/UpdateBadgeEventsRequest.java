/*
 * Request body carrying a list of BadgeEvent objects, written under the JSON key "badges" together
 * with any fields IdentifyRequestBody adds.
 */
package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.BadgeEvent;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateBadgeEventsRequest extends IdentifyRequestBody {

    public UpdateBadgeEventsRequest(List<BadgeEvent> badgeEvents) {
        this.badgeEvents = badgeEvents;
    }

    @SerializedName("badges")
    private final List<BadgeEvent> badgeEvents;
}
