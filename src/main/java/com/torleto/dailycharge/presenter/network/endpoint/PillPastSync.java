/*
 * Syncs pill-past records through a new SyncPillPastsCall each time and returns the list that call
 * yields. The class declares no constructor, so its implicit default constructor is public.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.PillPast;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.SyncPillPastsCall;

import java.util.List;

public class PillPastSync extends BaseService {

	public List<PillPast> syncPillPasts(List<PillPast> pillPasts) throws CallException {
		return new SyncPillPastsCall(client, cache, serializer, gson).execute(pillPasts);
	}

}
