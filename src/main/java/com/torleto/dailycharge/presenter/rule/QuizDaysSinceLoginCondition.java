/*
 * Decides whether a quiz has been shown, enough login days have passed since that showing, and the
 * configured weekday has come since it. parseParameters turns the rule's parameter list into a
 * QuizDaysParams holding weekday, days and quizId. isSatisfied casts that object back and hands it
 * to isDisplayedOnWeekdayAfterDays. The quiz is looked up by the quizId parameter alone, so the
 * elementId and elementType the caller passes play no part in the result.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import java.util.List;

/**
 * A condition to check, whether a quiz has been displayed and a weekday has passed since. You can
 * define a minimum number of days the user has been logged in after the quiz has been displayed.
 * Reads the parameters "weekday", "days" and "quizId".
 */
public class QuizDaysSinceLoginCondition extends WeekdayRuleBase {

    private final RuleEventStore ruleEvents;
    private final SessionManager userSession;

    public QuizDaysSinceLoginCondition(RuleEventStore ruleEvents, SessionManager userSession) {
        this.ruleEvents = ruleEvents;
        this.userSession = userSession;
    }

    /**
     * All three values go through the base class's required-value helpers. Any ParameterException
     * they raise propagates, and no partially filled QuizDaysParams is returned.
     */
    protected QuizDaysParams parseQuizDaysParams(List<RuleParameter> parameters)
            throws ParameterException {
        int weekday = getRequiredInteger(parameters, "weekday");
        int days = getRequiredInteger(parameters, "days");
        long quizId = getRequiredLong(parameters, "quizId");

        return new QuizDaysParams(weekday, days, quizId);
    }

    protected boolean isDisplayedOnWeekdayAfterDays(Long elementId,
                                                    RuleEvent.ElementType elementType,
                                                    QuizDaysParams params) throws RuleException {


        // The element type is fixed to QUIZ and the id comes from the parameters, not from the
        // element being evaluated.
        RuleEvent ruleEvent = ruleEvents.findEvent(RuleEvent.ElementType.QUIZ, params.quizId);

        // Without an event or a display time there is nothing to measure from, so the condition
        // fails before the session is consulted.
        if (ruleEvent == null || ruleEvent.getDisplayedOn() == null) {
            return false;
        }

        // This counts login days, not calendar days. With 12 login days now and 9 recorded at
        // display, days is 3, which passes a days parameter of 3 and fails one of 4.
        int days = userSession.getLoginDays() - ruleEvent.getLoginDayCountOnDisplay();

        if (days < params.days) {
            return false;
        }

        // The weekday check runs only after the login-day threshold is met, so both must hold for
        // a true result.
        return wasWeekdaySince(ruleEvent.getDisplayedOn(), params.weekday);
    }

    @Override
    protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType, Object params)
            throws RuleException {
        // The cast expects the object built by parseParameters; any other type throws
        // ClassCastException.
        return isDisplayedOnWeekdayAfterDays(elementId, elementType, (QuizDaysParams) params);
    }

    @Override
    protected Object parseParameters(List parameters) throws ParameterException {
        return parseQuizDaysParams(parameters);
    }

    /**
     * Immutable holder for the parsed values. Its private constructor is reachable only from code
     * in this top-level class, such as parseQuizDaysParams.
     */
    static class QuizDaysParams {

        final int weekday;
        final int days;
        final long quizId;

        private QuizDaysParams(int weekday, int days, long quizId) {
            this.weekday = weekday;
            this.days = days;
            this.quizId = quizId;
        }
    }
}
