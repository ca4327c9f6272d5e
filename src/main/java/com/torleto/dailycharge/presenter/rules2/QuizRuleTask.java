/*
 * Binds the typed rule flow to quiz rules, so stored rule and condition ids carry the "quiz"
 * prefix.
 */
package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.model.entity.Rule;
import com.torleto.dailycharge.model.repository.RuleStore;

import javax.inject.Inject;

public class QuizRuleTask extends TypedRuleTask {
    @Inject
    protected QuizRuleTask(RuleStore store) {
        super("quiz", Rule.RuleType.QUIZ, store);
    }
}
