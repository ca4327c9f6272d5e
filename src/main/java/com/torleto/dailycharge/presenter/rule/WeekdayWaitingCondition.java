package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.rules.RuleEventRecorder;

import java.util.Calendar;
import java.util.List;

/**
 * A condition to check, whether today or a day since the element started waiting matches a
 * certain weekday. Reads the parameter "weekday".
 */
public class WeekdayWaitingCondition extends RuleBase {

    private final RuleEventStore ruleEvents;
    private final RuleEventRecorder ruleEventTracker;

    public WeekdayWaitingCondition(RuleEventStore ruleEvents, RuleEventRecorder ruleEventTracker) {
        this.ruleEvents = ruleEvents;
        this.ruleEventTracker = ruleEventTracker;
    }

    /**
     * Checks each day from the waiting start onward for the requested weekday. The do-while always
     * examines the start day itself, even when the loop condition would stop at once.
     */
    private boolean matchesWeekday(long from, int weekday) {
        org.joda.time.LocalDate weekStart = new org.joda.time.LocalDate(from);
        org.joda.time.LocalDate now = org.joda.time.LocalDate.now();

        do {
            int iWeek = weekStart.getDayOfWeek() + 1; // 1=Sunday, 2=Monday, …, 7=Saturday

            if (iWeek > 7) {
                iWeek = 1;
            }

            if (iWeek == weekday) {
                return true;
            }

            // start from the given date and keep adding one day until the weekday matches or today is passed

            weekStart = weekStart.plusDays(1);
        } while (now.getYear() > weekStart.getYear() || (now.getYear() == weekStart.getYear() &&
                now.getDayOfYear() >= weekStart.getDayOfYear()));

        return false;
    }

    protected Integer parseWeekday(List<RuleParameter> parameters) throws ParameterException {
        return getRequiredInteger(parameters, "weekday");
    }

    protected boolean isWeekdayMatched(Long elementId, RuleEvent.ElementType elementType,
                                       Integer weekday) {

        // weekday is compared with Calendar numbering, where 1 is Sunday and 7 is Saturday. A
        // match with today returns true without looking up or changing any rule event.
        if (weekday == Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            return true;
        }

        RuleEvent ruleEvent = ruleEvents.findEvent(elementType, elementId);

        // A null begin value, or one of zero or less, is treated as no recorded waiting start.
        if (ruleEvent != null && ruleEvent.getWaitingForWeekDayBegin() != null && ruleEvent.getWaitingForWeekDayBegin() > 0) {
            return matchesWeekday(ruleEvent.getWaitingForWeekDayBegin(), weekday);
        }

        // Evaluating this condition has a side effect: when no waiting start is recorded, the
        // element is marked as not waiting before false is returned.
        ruleEventTracker.markWaiting(elementType, elementId, false);

        return false;
    }

    @Override
    protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType, Object params)
            throws RuleException {
        // The cast relies on parseParameters having returned the Integer weekday.
        return isWeekdayMatched(elementId, elementType, (Integer) params);
    }

    @Override
    protected Object parseParameters(List parameters) throws ParameterException {
        return parseWeekday(parameters);
    }
}
