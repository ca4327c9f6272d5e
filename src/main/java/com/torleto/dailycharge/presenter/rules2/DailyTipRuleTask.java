/*
 * Binds the typed rule flow to daily tip rules; content id 7 gives the rule id "tip7".
 */
package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.model.entity.Rule;
import com.torleto.dailycharge.model.repository.RuleStore;

import javax.inject.Inject;

public class DailyTipRuleTask extends TypedRuleTask {
    @Inject
    protected DailyTipRuleTask(RuleStore store) {
        super("tip", Rule.RuleType.DAILY_TIP, store);
    }
}
