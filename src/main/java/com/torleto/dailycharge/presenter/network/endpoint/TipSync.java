/*
 * Fetches tips through TipsCall, passing null because fetchTips has no input, and reports tip
 * reads through UpdateTipsStatisticsCall, dropping its result. Each method builds its own call
 * from the inherited client, cache, serializer and gson.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.Tip;
import com.torleto.dailycharge.model.entity.TipReadEvent;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.TipsCall;
import com.torleto.dailycharge.presenter.network.call.UpdateTipsStatisticsCall;

import java.util.List;

public class TipSync extends BaseService {

	TipSync() {
	}

	public List<Tip> fetchTips() throws CallException {
		return new TipsCall(client, cache, serializer, gson).execute(null);
	}

	public void sendTipReads(List<TipReadEvent> events) throws CallException {
		new UpdateTipsStatisticsCall(client, cache, serializer, gson).execute(events);
	}

}
