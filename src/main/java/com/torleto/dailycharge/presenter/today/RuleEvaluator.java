/*
 * Base for schedulers that evaluate rule conditions. checkCondition looks up a condition's handler
 * by its id and asks it to evaluate the element. A missing condition, an unknown handler or a
 * RuleException each become false after logging, so callers treat every failure like an unmet
 * condition.
 */
package com.torleto.dailycharge.presenter.today;

import com.torleto.dailycharge.model.entity.RuleCondition;
import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.model.repository.RuleStore;
import com.torleto.dailycharge.presenter.rule.RuleBase;
import com.torleto.dailycharge.presenter.rules.RuleEventRecorder;
import com.torleto.dailycharge.presenter.rules.RuleHandlerSelector;

public abstract class RuleEvaluator
{
    /**
     * None of these is set here; they must be assigned before checkCondition or any subclass
     * method runs.
     */
    protected RuleEventStore eventRepo;
    protected RuleHandlerSelector conditionRepo;
    protected RuleStore ruleRepo;
    protected RuleEventRecorder eventStore;

    protected boolean checkCondition(Long elementId, RuleEvent.ElementType elementType, RuleCondition ruleCondition)
    {
        if (ruleCondition == null)
        {
            timber.log.Timber.e("Failed to check condition, no condition");

            return false;
        }

        RuleBase conditionHandler = conditionRepo.getHandler(
                ruleCondition.getConditionId()
        );
        if (conditionHandler == null)
        {
            timber.log.Timber.e("Failed to check condition, unknown condition: "
                    + ruleCondition.getConditionId());
            return false;
        }

        try
        {
            // The condition's stored parameters go to the handler unchanged, together with the
            // element id and type.
            return conditionHandler.evaluate(
                    elementId, elementType, ruleCondition.getParameters()
            );
        }
        catch (RuleBase.RuleException ex)
        {
            timber.log.Timber.e(ex, "Failed to check condition");
            return false;
        }
    }
}
