/*
 * Persists rules of one type together with their conditions and each condition's parameters, using
 * three greenDAO DAOs that share one DaoSession. Each rule can have display, requirements, removal
 * and preempted-by conditions. replaceRules writes a new rule set in a single transaction and
 * hides old rules that are absent from it. loadShownRules reads the visible rules of a type inside
 * a transaction and touches each condition's parameters so they are fetched before that
 * transaction ends. Conditions are linked to rules by rule id and parameters to conditions by
 * condition id, both set here before each write.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.Rule;
import com.torleto.dailycharge.model.entity.RuleCondition;
import com.torleto.dailycharge.model.entity.RuleConditionDao;
import com.torleto.dailycharge.model.entity.RuleDao;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.entity.RuleParameterDao;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public class RuleStore extends BaseRepository {
    private final RuleDao ruleDao;
    private final RuleConditionDao ruleConditionDao;
    private final RuleParameterDao ruleParameterDao;

    protected RuleStore(DaoSession session, RuleDao ruleDao, RuleConditionDao ruleConditionDao, RuleParameterDao ruleParameterDao) {
        super(session);
        this.ruleDao = ruleDao;
        this.ruleConditionDao = ruleConditionDao;
        this.ruleParameterDao = ruleParameterDao;
    }

    /**
     * Writes nothing. It calls resolveParameters on each of the rule's four conditions so their
     * parameters are fetched while the caller's transaction is open; null conditions are skipped
     * there.
     */
    private void saveConditions(Rule rule) {
        resolveParameters(rule.getDisplayCondition());
        resolveParameters(rule.getRequirementsCondition());
        resolveParameters(rule.getRemovalCondition());
        resolveParameters(rule.getPreemptedByCondition());
    }

    /**
     * Links a condition to its rule, upserts it, then replaces its parameters. A null condition is
     * ignored, so a rule may carry any subset of the four conditions.
     */
    private void saveCondition(Rule rule, RuleCondition condition) {
        if (condition == null) {
            return;
        }
        condition.setRuleId(rule.getId());
        ruleConditionDao.insertOrReplace(condition);
        saveParameters(condition, condition.peekParameters());
    }

    private void resolveParameters(RuleCondition displayCondition) {
        if (displayCondition == null)
            return;
        // Loads the lazily resolved parameters while the session is open.
        displayCondition.getParameters();
    }

    /**
     * Deletes every stored parameter of the condition and inserts the given list in its place,
     * each tagged with the condition id. A null list leaves the stored parameters untouched, while
     * an empty list deletes them all. For example, old parameters p1 and p2 with a new list [p3]
     * leave only p3.
     */
    private void saveParameters(final RuleCondition condition, List<RuleParameter> parameters) {
        if (parameters == null) {
            return;
        }
        List<RuleParameter> oldParams = ruleParameterDao.queryBuilder()
                .where(RuleParameterDao.Properties.ConditionId.eq(condition.getId()))
                .list();
        if (!oldParams.isEmpty()) {
            ruleParameterDao.deleteInTx(oldParams);
        }
        for (RuleParameter parameter : parameters) {
            parameter.setConditionId(condition.getId());
            this.ruleParameterDao.insert(parameter);
        }

    }

    /**
     * Runs saveConditions on each rule; loadShownRules uses it only for the loading side effect.
     */
    private void saveRules(List<Rule> rules) {
        for (Rule rule : rules) {
            saveConditions(rule);
        }
    }

    /**
     * Returns the rules of the type whose ShouldShow is true. callInTxNoException runs the query
     * and the parameter loading in one transaction and rethrows any checked exception as an
     * unchecked greenDAO exception.
     */
    public List<Rule> loadShownRules(final Rule.RuleType ruleType) {
        return session.callInTxNoException(new Callable<List<Rule>>() {
            @Override
            public List<Rule> call() throws Exception {
                List<Rule> rules = ruleDao.queryBuilder()
                        .where(
                                RuleDao.Properties.Type.eq(ruleType.getValue()),
                                RuleDao.Properties.ShouldShow.eq(true)
                        )
                        .list();
                saveRules(rules);
                return rules;
            }
        });

    }

    /**
     * Replaces the rule set of one type atomically; rules of the type whose id is missing from
     * newRules are kept but hidden. For example, stored A, B and C with new A and D leave B and C
     * with ShouldShow false, while A and D are written with their conditions. If newRules repeats
     * an id, the later rule is the one left stored.
     */
    public void replaceRules(final Rule[] newRules, final Rule.RuleType ruleType) {
        this.session.runInTx(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Rule> availableMap = new HashMap<>(newRules.length);
                for (Rule newRule : newRules) {
                    availableMap.put(newRule.getId(), newRule);
                }

                List<Rule> oldRules = ruleDao.queryBuilder()
                        .where(RuleDao.Properties.Type.eq(ruleType.getValue()))
                        .list();

                for (Rule oldRule : oldRules) {
                    Rule stillAvailable = availableMap.get(oldRule.getId());
                    if (stillAvailable != null) {
                        continue;
                    }
                    // Only rows that are still shown are updated, so rules that are already hidden
                    // are not rewritten.
                    if (oldRule.getShouldShow()) {
                        oldRule.setShouldShow(false);
                        ruleDao.update(oldRule);
                    }
                }

                // New rules are written as given, including their own ShouldShow value, and each
                // of their four conditions goes through saveCondition.
                for (Rule newRule : newRules) {
                    RuleStore.this.ruleDao.insertOrReplace(newRule);
                    saveCondition(newRule, newRule.peekDisplayCondition());
                    saveCondition(newRule, newRule.peekRemovalCondition());
                    saveCondition(newRule, newRule.peekRequirementsCondition());
                    saveCondition(newRule, newRule.peekPreemptedByCondition());
                }
            }
        });
    }
}
