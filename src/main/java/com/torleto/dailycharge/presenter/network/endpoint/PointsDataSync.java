/*
 * Uploads points-earned events, grouped as a list of lists, through a new UpdateProgressCall. It
 * returns the single PointsData object that the call produces, not a list.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.PointsData;
import com.torleto.dailycharge.model.entity.PointsEarnEvent;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.UpdateProgressCall;

import java.util.List;

public class PointsDataSync extends BaseService {

	PointsDataSync() {
	}

	public PointsData syncPointsEarned(List<List<PointsEarnEvent>> pointsEarneds) throws CallException {
		return new UpdateProgressCall(client, cache, serializer, gson).execute(pointsEarneds);
	}

}
