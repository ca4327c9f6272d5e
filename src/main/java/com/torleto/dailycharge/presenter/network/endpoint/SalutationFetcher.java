/*
 * Fetches the salutations list by running a new SalutationsCall with null as its argument, because
 * fetchSalutations has no input to pass.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.Salutation;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.SalutationsCall;

import java.util.List;

public class SalutationFetcher extends BaseService {

	public List<Salutation> fetchSalutations() throws CallException {
		return new SalutationsCall(client, cache, serializer, gson).execute(null);
	}

}
