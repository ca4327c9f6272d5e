/*
 * Decides whether the configured weekday has come since a particular topic was shown. The topic is
 * selected by the "topicId" parameter rather than by the evaluated element. parseParameters packs
 * the weekday and the topic id into a WeekdayTopicParams. isSatisfied casts that object back,
 * looks up the topic's event, and applies the base weekday check to its display time.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.repository.RuleEventStore;

import java.util.List;

/**
 * A condition to check, whether a weekday has passed since a topic has been displayed.
 * Reads the parameters "weekday" and "topicId".
 */
public class WeekdayTopicDisplayedCondition extends WeekdayRuleBase {

    private final RuleEventStore ruleEvents;

    public WeekdayTopicDisplayedCondition(RuleEventStore ruleEvents) {
        this.ruleEvents = ruleEvents;
    }

    /**
     * Both parameters are required, and a ParameterException from either helper aborts parsing.
     */
    protected WeekdayTopicParams parseTopicParams(List<RuleParameter> parameters)
            throws ParameterException {
        int weekday = getRequiredInteger(parameters, "weekday");
        long topicId = getRequiredLong(parameters, "topicId");

        return new WeekdayTopicParams(weekday, topicId);
    }

    protected boolean isDisplayedOnWeekday(Long elementId, RuleEvent.ElementType elementType,
                                           WeekdayTopicParams rule) {

        // The element type is fixed to TOPIC and the id comes from the parameters, so the caller's
        // elementId and elementType are unused.
        RuleEvent ruleEvent = ruleEvents.findEvent(RuleEvent.ElementType.TOPIC, rule.topicId);

        // A missing event or missing display time means there is no start point, so the rule
        // fails.
        if (ruleEvent == null || ruleEvent.getDisplayedOn() == null) {
            return false;
        }

        // The outcome rests entirely on the base weekday check applied to the display time.
        return wasWeekdaySince(ruleEvent.getDisplayedOn(), rule.weekday);
    }

    @Override
    protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType, Object params)
            throws RuleException {
        // Any params object other than WeekdayTopicParams raises ClassCastException here.
        return isDisplayedOnWeekday(elementId, elementType, (WeekdayTopicParams) params);
    }

    @Override
    protected Object parseParameters(List parameters) throws ParameterException {
        return parseTopicParams(parameters);
    }

    /**
     * Immutable holder whose private constructor restricts creation to this top-level class.
     */
    static class WeekdayTopicParams {

        final int weekday;
        final long topicId;

        private WeekdayTopicParams(int weekday, long topicId) {
            this.weekday = weekday;
            this.topicId = topicId;
        }
    }
}
