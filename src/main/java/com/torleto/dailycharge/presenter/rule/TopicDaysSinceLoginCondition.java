/*
 * Decides whether a topic has been shown, enough login days have passed since, and the configured
 * weekday has come since that showing. parseParameters builds a TopicDaysParams from "weekday",
 * "days" and "topicId". isSatisfied casts it back and evaluates it. The topic event is found by
 * the topicId parameter, so the elementId and elementType supplied by the caller do not affect the
 * outcome.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import java.util.List;

/**
 * A condition to check, whether a topic has been displayed at least the given number of login
 * days ago and a weekday has passed since. Reads the parameters "weekday", "days" and "topicId".
 */
public class TopicDaysSinceLoginCondition extends WeekdayRuleBase {

    private final RuleEventStore ruleEvents;
    private final SessionManager userSession;

    public TopicDaysSinceLoginCondition(RuleEventStore ruleEvents, SessionManager userSession) {
        this.ruleEvents = ruleEvents;
        this.userSession = userSession;
    }

    /**
     * All three parameters are required, and a ParameterException from any helper aborts parsing
     * before an object is created.
     */
    protected TopicDaysParams parseTopicDaysParams(List<RuleParameter> parameters)
            throws ParameterException {
        int weekday = getRequiredInteger(parameters, "weekday");
        int days = getRequiredInteger(parameters, "days");
        long topicId = getRequiredLong(parameters, "topicId");

        return new TopicDaysParams(weekday, days, topicId);
    }

    protected boolean isDisplayedOnWeekdayAfterDays(Long elementId,
                                                    RuleEvent.ElementType elementType,
                                                    TopicDaysParams params) throws RuleException {

        // The type is always TOPIC and the id comes from the parameters, not from the evaluated
        // element.
        RuleEvent ruleEvent = ruleEvents.findEvent(RuleEvent.ElementType.TOPIC, params.topicId);

        // A missing event or missing display time leaves nothing to measure, so the rule fails
        // before the session is read.
        if (ruleEvent == null || ruleEvent.getDisplayedOn() == null) {
            return false;
        }

        // This is the difference in login days. For example, 8 now minus 6 at display gives 2.
        int days = userSession.getLoginDays() - ruleEvent.getLoginDayCountOnDisplay();

        // The threshold is inclusive. A difference of 2 passes days = 2 but fails days = 3.
        if (days < params.days) {
            return false;
        }

        // This is reached only after the login-day threshold holds; the result then comes from the
        // base weekday check on the display time.
        return wasWeekdaySince(ruleEvent.getDisplayedOn(), params.weekday);
    }

    @Override
    protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType, Object params)
            throws RuleException {
        // Any params object other than TopicDaysParams throws ClassCastException here.
        return isDisplayedOnWeekdayAfterDays(elementId, elementType, (TopicDaysParams) params);
    }

    @Override
    protected Object parseParameters(List parameters) throws ParameterException {
        return parseTopicDaysParams(parameters);
    }

    /**
     * Immutable value holder. Its private constructor limits creation to code inside this
     * top-level class.
     */
    static class TopicDaysParams {

        final int weekday;
        final int days;
        final long topicId;

        private TopicDaysParams(int weekday, int days, long topicId) {
            this.weekday = weekday;
            this.days = days;
            this.topicId = topicId;
        }
    }
}
