package com.torleto.dailycharge.presenter.rules.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.rule.RuleBase;

import java.util.List;

/**
 * Selector id 4. Passes once a salutation has been displayed and at least the given number of
 * login days have passed since the latest salutation display. Reads the parameter "days".
 */
public class SalutationRule extends RuleBase<Integer> {

    private final RuleEventStore ruleEvents;
    private final SessionManager loginStatusService;

    public SalutationRule(RuleEventStore ruleEvents, SessionManager loginStatusService) {
        this.ruleEvents = ruleEvents;
        this.loginStatusService = loginStatusService;
    }

    @Override
    protected Integer parseParameters(List<RuleParameter> parameters) throws ParameterException {
        return getRequiredInteger(parameters, "days");
    }

    @Override
    protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType, Integer days)
            throws RuleException {
        // SalutationPresenter records one display per login day, so days 0 passes on the first
        // day a salutation was shown.
        RuleEvent ruleEvent = ruleEvents.findLatestDisplayed(RuleEvent.ElementType.SALUTATION);
        return ruleEvent != null
                && loginStatusService.getLoginDays() - ruleEvent.getLoginDayCountOnDisplay() >= days;
    }
}
