/*
 * Decides whether the configured weekday has come since the evaluated element was shown. Unlike
 * the quiz and topic variants, it looks up the event by the elementType and elementId it is given.
 * The "weekday" parameter is parsed into an Integer, which isSatisfied casts back and passes on.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.repository.RuleEventStore;

import java.util.List;

/**
 * A condition to check, whether a weekday has passed since the element has been displayed.
 * Reads the parameter "weekday".
 */
public class WeekdayDisplayedCondition extends WeekdayRuleBase {

    private final RuleEventStore ruleEvents;

    public WeekdayDisplayedCondition(RuleEventStore ruleEvents) {
        this.ruleEvents = ruleEvents;
    }

    protected Integer readWeekday(List<RuleParameter> parameters) throws ParameterException {
        // The value is required; a ParameterException from the helper propagates to the caller.
        return getRequiredInteger(parameters, "weekday");
    }

    protected boolean isDisplayedOnWeekday(Long elementId,
                                           RuleEvent.ElementType elementType,
                                           Integer weekday) throws RuleException {
        // The lookup is keyed by the element under evaluation, so the same condition instance can
        // serve any element type.
        RuleEvent ruleEvent = ruleEvents.findEvent(elementType, elementId);

        // An element with no event or no display time cannot have passed a weekday since display,
        // so the rule fails.
        if (ruleEvent == null || ruleEvent.getDisplayedOn() == null) {
            return false;
        }

        return wasWeekdaySince(ruleEvent.getDisplayedOn(), weekday);
    }

    @Override
    protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType, Object params)
            throws RuleException {
        // The cast expects the Integer produced by readWeekday; a different type throws
        // ClassCastException.
        return isDisplayedOnWeekday(elementId, elementType, (Integer) params);
    }

    @Override
    protected Object parseParameters(List parameters) throws ParameterException {
        return readWeekday(parameters);
    }
}
