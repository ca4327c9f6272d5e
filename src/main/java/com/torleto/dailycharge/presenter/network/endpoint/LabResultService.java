/*
 * Sends lab results upstream through a new UpdateLabResultsCall on each invocation. The call is
 * built from the client, cache, serializer and gson inherited from BaseService, and the method
 * returns that call's result list.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.LabResult;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.UpdateLabResultsCall;

import java.util.List;

public class LabResultService extends BaseService {

	LabResultService() {
	}

	public List<LabResult> syncLabResults(List<LabResult> labResults) throws CallException {
		return new UpdateLabResultsCall(client, cache, serializer, gson).execute(labResults);
	}

}
