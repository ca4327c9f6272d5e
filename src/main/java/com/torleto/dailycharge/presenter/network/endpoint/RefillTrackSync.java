/*
 * Syncs refill-track records by running a new SyncRefillTracksCall with the inherited client,
 * cache, serializer and gson, and returns the call's result list.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.RefillTrack;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.SyncRefillTracksCall;

import java.util.List;

public class RefillTrackSync extends BaseService {

	public List<RefillTrack> syncRefillTracks(List<RefillTrack> refillTracks) throws CallException {
		return new SyncRefillTracksCall(client, cache, serializer, gson).execute(refillTracks);
	}

}
