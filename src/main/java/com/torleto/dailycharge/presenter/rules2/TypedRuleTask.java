/*
 * Shared flow for rule types kept in the rule store. execute stamps each rule with a name-prefixed
 * id and the task's type, gives each attached condition a derived id and type and links that id
 * back on the rule, then replaces this type's stored rules with the array.
 */
package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.model.entity.Rule;
import com.torleto.dailycharge.model.entity.RuleCondition;
import com.torleto.dailycharge.model.repository.RuleStore;

public abstract class TypedRuleTask extends RuleTask {
    protected final String name;
    protected final Rule.RuleType ruleType;
    protected final RuleStore store;

    protected TypedRuleTask(String name, Rule.RuleType ruleType, RuleStore store) {
        this.name = name;
        this.ruleType = ruleType;
        this.store = store;
    }

    /**
     * Subclasses can override saveRules to change how the batch is stored; execute always passes
     * the task's own store.
     */
    protected void saveRules(RuleStore store, Rule[] rules) {
        store.replaceRules(rules, ruleType);
    }

    @Override
    protected void execute(Rule[] rules) {
        // A null array or null element throws here, before saveRules, so run logs it and nothing
        // is stored.
        for (Rule rule : rules) {
            // Example: name "quiz" and content id 12 give rule id "quiz12", and its display
            // condition id becomes "display_conditionquiz12".
            rule.setId(name + rule.getContentId());
            rule.setType(ruleType);

            // The rule id has to be set first, because every condition id is built from it.
            RuleCondition cond = rule.peekDisplayCondition();
            if (cond != null) {
                cond.setId("display_condition" + rule.getId());
                cond.setType(RuleCondition.ConditionType.DISPLAY);
                rule.setDisplayConditionId(cond.getId());
            }

            cond = rule.peekRequirementsCondition();
            if (cond != null) {
                cond.setId("requirements_condition" + rule.getId());
                cond.setType(RuleCondition.ConditionType.REQUIREMENTS);
                rule.setRequirementsConditionId(cond.getId());
            }

            cond = rule.peekRemovalCondition();
            if (cond != null) {
                cond.setId("removal_condition" + rule.getId());
                cond.setType(RuleCondition.ConditionType.REMOVAL);
                rule.setRemovalConditionId(cond.getId());
            }

            cond = rule.peekPreemptedByCondition();
            if (cond != null) {
                cond.setId("preempted_condition" + rule.getId());
                cond.setType(RuleCondition.ConditionType.PREEMPTED);
                rule.setPreemptedByConditionId(cond.getId());
            }
        }

        saveRules(store, rules);
    }

}
