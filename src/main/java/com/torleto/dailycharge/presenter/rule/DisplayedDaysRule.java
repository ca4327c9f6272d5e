package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import java.util.List;

/**
 * Passes once at least the given number of login days have passed since the element was
 * displayed.
 */
public class DisplayedDaysRule extends RuleBase<Integer> {
  private final RuleEventStore ruleEventRepository;

  private final SessionManager loginStatusService;

  public DisplayedDaysRule(RuleEventStore ruleEventRepository,
      SessionManager loginStatusService) {
    this.ruleEventRepository = ruleEventRepository;
    this.loginStatusService = loginStatusService;
  }

  @Override
  protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType, Integer parms)
      throws RuleException {
    return isDisplayedForDays(elementId, elementType, parms);
  }

  /**
   * Checks whether the element was displayed at least the given number of login days ago.
   *
   * @param elementId The id of the element, required.
   * @param elementType The type of the element, required.
   * @param days The number of login days that have to pass since the display.
   * @return True if the element was displayed and the day count is reached.
   */
  protected boolean isDisplayedForDays(
      Long elementId, RuleEvent.ElementType elementType, Integer days) throws RuleException {
    // Both values are checked before the lookup. The failure is reported as a RuleException, not
    // as a false result.
    if ((elementId == null) || (elementType == null)) {
      throw new RuleException("Missing element id and/or element type");
    }
    RuleEvent displayedRuleEvent =
        ruleEventRepository.findEvent(elementType, elementId);
    // The count does not include the display day. For example, login days 10 and a display count
    // of 7 give 3, which passes for days up to 3. With days 0 the rule passes on the day of
    // display.
    return (displayedRuleEvent != null)
        && (displayedRuleEvent.getDisplayedOn() != null)
        && ((loginStatusService.getLoginDays()
            - displayedRuleEvent.getLoginDayCountOnDisplay()) >= days);
  }

  @Override
  protected Integer parseParameters(List parameters) throws ParameterException {
    return parseDays(parameters);
  }

   protected Integer parseDays(List<RuleParameter> parameters) throws ParameterException {
     // "days" is required. A missing or non-integer value fails evaluation before any lookup.
     return getRequiredInteger(parameters, "days");
   }
}
