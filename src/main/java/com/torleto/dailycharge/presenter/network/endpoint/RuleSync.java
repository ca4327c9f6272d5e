/*
 * Covers rules in both directions. fetchRulesMatrix downloads the matrix through RulesMatrixCall,
 * and syncRuleEvents sends rule events through UpdateRulesMatrixJournalCall and returns its list.
 * Each method builds its own call object from the inherited fields, so neither method depends on
 * the other having run.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.RulesMatrixCall;
import com.torleto.dailycharge.presenter.network.call.UpdateRulesMatrixJournalCall;
import com.torleto.dailycharge.presenter.network.call.body.RulesMatrixResponseBody;

import java.util.List;

public class RuleSync extends BaseService {

	public RulesMatrixResponseBody fetchRulesMatrix() throws CallException {
		return new RulesMatrixCall(client, cache, serializer, gson).execute(null);
	}

	public List<RuleEvent> syncRuleEvents(List<RuleEvent> ruleEvents) throws CallException {
		return new UpdateRulesMatrixJournalCall(client, cache, serializer, gson)
				.execute(ruleEvents);
	}

}
