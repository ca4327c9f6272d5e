/*
 * Syncs pill-track records by running a new SyncPillTracksCall built from the inherited client,
 * cache, serializer and gson, and returns the call's resulting list.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.PillTrack;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.SyncPillTracksCall;

import java.util.List;

public class PillTrackSync extends BaseService {

	public List<PillTrack> syncPillTracks(List<PillTrack> pillTracks) throws CallException {
		return new SyncPillTracksCall(client, cache, serializer, gson).execute(pillTracks);
	}

}
