/*
 * Reports level update events by running a new UpdateLevelEventsCall with the inherited client,
 * cache, serializer and gson. Any result is dropped, and a CallException reaches the caller.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.LevelUpdateEvent;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.UpdateLevelEventsCall;

import java.util.List;

public class LevelUpdateSender extends BaseService {

	LevelUpdateSender() {
	}

	public void sendLevelUpdates(List<LevelUpdateEvent> levelUpdates) throws CallException {
		new UpdateLevelEventsCall(client, cache, serializer, gson).execute(levelUpdates);
	}

}
