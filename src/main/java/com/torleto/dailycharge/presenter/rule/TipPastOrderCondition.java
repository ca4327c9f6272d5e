/*
 * Decides whether a tip belongs to a day already passed, counting days from registration with the
 * registration day as day 1. The tip is loaded by the evaluated elementId, and its order number is
 * compared with today's day number. Only tips with a smaller order number than today satisfy the
 * rule. No parameters are read.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.entity.Tip;
import com.torleto.dailycharge.model.repository.TipRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import java.util.List;

/**
 * A condition to check, whether a tip is from a past day (starting from the user's
 * registrationDay).
 */
public class TipPastOrderCondition extends RuleBase {

    private final TipRepository tipStore;
    private final SessionManager userSession;

    public TipPastOrderCondition(TipRepository tipStore, SessionManager userSession) {
        this.tipStore = tipStore;
        this.userSession = userSession;
    }

    /**
     * Parameters are ignored; the null returned here is what isSatisfied casts to Void.
     */
    protected Void parseNoParameters(List<RuleParameter> parameters) throws ParameterException {
        return null;
    }

    @Override
    protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType, Object params)
            throws RuleException {
        return isPastOrder(elementId, elementType, (Void) params);
    }

    protected boolean isPastOrder(Long elementId, RuleEvent.ElementType elementType, Void params)
            throws RuleException {
        Tip tip = tipStore.loadTip(elementId);
        // Today and the registration day are both taken as local dates in the JVM's default time
        // zone.
        org.joda.time.LocalDate now = new org.joda.time.LocalDate(System.currentTimeMillis());

        org.joda.time.LocalDate registrationDay = new org.joda.time.LocalDate(userSession.getRegistrationDate());
        // Registration day is day 1. Registering four days ago gives daysBetween 4 and a day
        // number of 5.
        int war = org.joda.time.Days.daysBetween(registrationDay, now).getDays() + 1;

        // The comparison is strict. On day 5, orders 1 to 4 pass while 5, today's tip, does not,
        // so no tip satisfies both this rule and the current-order rule.
        return war > tip.getOrderNumber();
    }

    @Override
    protected Object parseParameters(List parameters) throws ParameterException {
        return parseNoParameters(parameters);
    }
}
