/*
 * Decides whether a survey has been shown, at least the given number of login days have passed
 * since, and the configured weekday has come since the showing. parseParameters builds a
 * SurveyDaysParams from the "weekday", "days" and "surveyId" values. isSatisfied casts it back and
 * runs the check. The survey event is found by the surveyId parameter, so the elementId and
 * elementType passed in are ignored.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import java.util.List;

/**
 * A condition to check, whether a survey has been displayed at least the given number of login
 * days ago and a weekday has passed since. Reads the parameters "weekday", "days" and "surveyId".
 */
public class SurveyDaysSinceLoginCondition extends WeekdayRuleBase {

    private final SessionManager userSession;

    private final RuleEventStore ruleEvents;

    /**
     * The constructor takes the event store first, matching the order the factory uses, even
     * though the fields are declared in the opposite order.
     */
    public SurveyDaysSinceLoginCondition(RuleEventStore ruleEvents, SessionManager userSession) {
        this.userSession = userSession;
        this.ruleEvents = ruleEvents;
    }

    /**
     * Each value is required. A ParameterException from a helper stops parsing, so no
     * SurveyDaysParams with missing fields is ever built.
     */
    protected SurveyDaysParams parseSurveyDaysParams(List<RuleParameter> parameters)
            throws ParameterException {
        int weekday = getRequiredInteger(parameters, "weekday");
        int days = getRequiredInteger(parameters, "days");
        long surveyId = getRequiredLong(parameters, "surveyId");

        return new SurveyDaysParams(weekday, days, surveyId);
    }

    protected boolean isDisplayedOnWeekdayAfterDays(Long elementId,
                                                    RuleEvent.ElementType elementType,
                                                    SurveyDaysParams rule) throws RuleException {

        // The lookup always uses SURVEY and the configured id, independent of the element under
        // evaluation.
        RuleEvent ruleEvent = ruleEvents.findEvent(RuleEvent.ElementType.SURVEY, rule.surveyId);

        // Without an event or a display time there is no starting point, so the check fails early.
        if (ruleEvent == null || ruleEvent.getDisplayedOn() == null) {
            return false;
        }

        // Counts login days, not calendar days, since the display, as the topic and quiz variants
        // do.
        int days = userSession.getLoginDays() - ruleEvent.getLoginDayCountOnDisplay();

        // The comparison is inclusive. With 20 login days now and 15 at display, the difference of
        // 5 passes a days value of 5 but fails 6.
        if (days < rule.days) {
            return false;
        }

        // This is reached only when the login-day threshold holds; the result then depends solely
        // on the base weekday check against the display time.
        return wasWeekdaySince(ruleEvent.getDisplayedOn(), rule.weekday);
    }

    @Override
    protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType, Object params)
            throws RuleException {
        // A params object of any type other than SurveyDaysParams causes a ClassCastException
        // here.
        return isDisplayedOnWeekdayAfterDays(elementId, elementType, (SurveyDaysParams) params);
    }

    @Override
    protected Object parseParameters(List parameters) throws ParameterException {
        return parseSurveyDaysParams(parameters);
    }

    /**
     * The fields are private, yet the outer class reads them directly, as Java permits within one
     * top-level class.
     */
    static class SurveyDaysParams {

        private final int weekday;
        private final int days;
        private final long surveyId;

        private SurveyDaysParams(int weekday, int days, long surveyId) {
            this.weekday = weekday;
            this.days = days;
            this.surveyId = surveyId;
        }
    }
}
