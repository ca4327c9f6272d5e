package com.torleto.dailycharge.presenter.rules.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.rule.RuleBase;

import java.util.List;

/**
 * Selector id 6. Passes once at least the given number of login days have passed since the tip
 * named by the parameters was displayed. Reads the parameters "tipId" and "days".
 */
public class TipDaysRule extends RuleBase<long[]> {

    private final RuleEventStore ruleEvents;
    private final SessionManager loginStatusService;

    public TipDaysRule(RuleEventStore ruleEvents, SessionManager loginStatusService) {
        this.ruleEvents = ruleEvents;
        this.loginStatusService = loginStatusService;
    }

    @Override
    protected long[] parseParameters(List<RuleParameter> parameters) throws ParameterException {
        return new long[] {getRequiredLong(parameters, "tipId"), getRequiredInteger(parameters, "days")};
    }

    @Override
    protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType, long[] params)
            throws RuleException {
        // The tip comes from the parameters, not from elementId; the count does not include
        // the display day, as in DisplayedDaysRule.
        RuleEvent ruleEvent = ruleEvents.findEvent(RuleEvent.ElementType.TIP, params[0]);
        return ruleEvent != null && ruleEvent.getDisplayedOn() != null
                && loginStatusService.getLoginDays() - ruleEvent.getLoginDayCountOnDisplay() >= params[1];
    }
}
