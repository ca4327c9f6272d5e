package com.torleto.dailycharge.presenter.rules.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.rule.RuleBase;

import java.util.List;

/**
 * Selector id 2. Passes once at least the given number of login days have passed since the survey
 * named by the parameters was displayed. Reads the parameters "surveyId" and "days".
 */
public class SurveyDaysRule extends RuleBase<long[]> {

    private final RuleEventStore ruleEvents;
    private final SessionManager loginStatusService;

    public SurveyDaysRule(RuleEventStore ruleEvents, SessionManager loginStatusService) {
        this.ruleEvents = ruleEvents;
        this.loginStatusService = loginStatusService;
    }

    @Override
    protected long[] parseParameters(List<RuleParameter> parameters) throws ParameterException {
        return new long[] {getRequiredLong(parameters, "surveyId"), getRequiredInteger(parameters, "days")};
    }

    @Override
    protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType, long[] params)
            throws RuleException {
        // The survey comes from the parameters, not from elementId; the count does not include
        // the display day, as in DisplayedDaysRule.
        RuleEvent ruleEvent = ruleEvents.findEvent(RuleEvent.ElementType.SURVEY, params[0]);
        return ruleEvent != null && ruleEvent.getDisplayedOn() != null
                && loginStatusService.getLoginDays() - ruleEvent.getLoginDayCountOnDisplay() >= params[1];
    }
}
