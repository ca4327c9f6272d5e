/*
 * Decides whether the configured weekday has come since a particular quiz was shown. The quiz is
 * chosen by the "quizId" parameter, not by the evaluated element. parseParameters bundles the
 * weekday and the quiz id into a WeekdayQuizParams. isSatisfied casts that object back and runs
 * the lookup and the weekday check.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.repository.RuleEventStore;

import java.util.List;

/**
 * A condition to check, whether a weekday has passed since a quiz has been displayed.
 * Reads the parameters "weekday" and "quizId".
 */
public class WeekdayQuizDisplayedCondition extends WeekdayRuleBase {

    /**
     * Assigned only in the constructor, although the field is not declared final.
     */
    private RuleEventStore ruleEvents;

    public WeekdayQuizDisplayedCondition(RuleEventStore ruleEvents) {
        this.ruleEvents = ruleEvents;
    }

    /**
     * Both values are required; a ParameterException from either helper stops parsing.
     */
    protected WeekdayQuizParams parseQuizParams(List<RuleParameter> parameters)
            throws ParameterException {
        int weekday = getRequiredInteger(parameters, "weekday");
        long quizId = getRequiredLong(parameters, "quizId");

        return new WeekdayQuizParams(weekday, quizId);
    }

    protected boolean isDisplayedOnWeekday(Long elementId, RuleEvent.ElementType elementType,
                                           WeekdayQuizParams quizParams) {

        // The type is always QUIZ and the id comes from the parameters, so the elementId and
        // elementType arguments go unused.
        RuleEvent ruleEvent = ruleEvents.findEvent(RuleEvent.ElementType.QUIZ, quizParams.quizId);

        // Without an event or a display time there is nothing to compare against, so the rule
        // fails.
        if (ruleEvent == null || ruleEvent.getDisplayedOn() == null) {
            return false;
        }

        return wasWeekdaySince(ruleEvent.getDisplayedOn(), quizParams.weekday);
    }

    @Override
    protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType, Object params)
            throws RuleException {
        // The params object must be the WeekdayQuizParams built by parseQuizParams; any other type
        // throws ClassCastException.
        return isDisplayedOnWeekday(elementId, elementType, (WeekdayQuizParams) params);
    }

    @Override
    protected Object parseParameters(List parameters) throws ParameterException {
        return parseQuizParams(parameters);
    }

    /**
     * Immutable pair of parsed values. Only code within this top-level class can call its private
     * constructor.
     */
    static class WeekdayQuizParams {

        final int weekday;
        final long quizId;

        private WeekdayQuizParams(int weekday, long quizId) {
            this.weekday = weekday;
            this.quizId = quizId;
        }
    }
}
