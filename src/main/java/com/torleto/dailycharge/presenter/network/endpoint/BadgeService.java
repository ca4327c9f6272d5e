/*
 * Sends a list of badge events through UpdateBadgeEventsCall and returns the badge event list that
 * call yields, using the fields a members injector sets after construction.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.BadgeEvent;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.UpdateBadgeEventsCall;

import java.util.List;

public class BadgeService extends BaseService {

    BadgeService() {}

    public List<BadgeEvent> syncBadgeEvents(List<BadgeEvent> badgesToSync) throws CallException {
        return new UpdateBadgeEventsCall(client, cache, serializer, gson).execute(badgesToSync);
    }
}
