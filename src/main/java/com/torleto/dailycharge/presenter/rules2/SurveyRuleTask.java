/*
 * Binds the typed rule flow to survey rules, so stored ids read "survey" plus the content id.
 */
package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.model.entity.Rule;
import com.torleto.dailycharge.model.repository.RuleStore;

import javax.inject.Inject;

public class SurveyRuleTask extends TypedRuleTask {
    @Inject
    protected SurveyRuleTask(RuleStore store) {
        super("survey", Rule.RuleType.SURVEY, store);
    }
}
