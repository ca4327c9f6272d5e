/*
 * Sends batches of session events through a new UpdateSessionEventsCall built from the inherited
 * BaseService fields. The call's result is discarded, and a CallException propagates to the
 * caller.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.SessionEvents;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.UpdateSessionEventsCall;

import java.util.List;

public class SessionEventsSender extends BaseService {

	SessionEventsSender() {
	}

	public void sendSessionEvents(List<SessionEvents> sessionEvents) throws CallException {
		new UpdateSessionEventsCall(client, cache, serializer, gson).execute(sessionEvents);
	}

}
