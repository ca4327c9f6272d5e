package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import java.util.List;

public class DaysSinceDisplayRule extends RuleBase<Integer> {
  private final RuleEventStore ruleEventRepository;
  private final SessionManager loginStatusService;

  public DaysSinceDisplayRule(RuleEventStore ruleEventRepository,
      SessionManager loginStatusService) {
    this.ruleEventRepository = ruleEventRepository;
    this.loginStatusService = loginStatusService;
  }

  /**
   * Reads the required "days" parameter.
   *
   * @return The number of days.
   */
  protected Integer parseDays(List<RuleParameter> parameters) throws ParameterException {
    return getRequiredInteger(parameters, "days");
  }

  /**
   * Checks whether the number of login days among the parameter list have passed since the
   * display of the corresponding content.
   * @param elementId The id of the element, can be null.
   * @param elementType The type of the element.
   * @param days The number of days that have to pass.
   * @return Without an element id, true once the login day count exceeds the given days;
   * otherwise true only if the content was displayed and the day count is now reached.
   */
  protected boolean isDaysSinceDisplaySatisfied(Long elementId, RuleEvent.ElementType elementType,
      Integer days) {
    // Without an element id, the global login day count is used and elementType is ignored.
    if (elementId == null) {
      // This comparison is strict. For example, 5 login days pass with days 4 but not with days 5.
      // The element branch uses >= instead.
      return loginStatusService.getLoginDays() > days;
    } else {
      RuleEvent displayedRuleEvent =
          ruleEventRepository.findEvent(elementType, elementId);
      // This count does not include the display day. For example, login days 9 and a display count
      // of 6 give 3, which passes for days up to 3.
      return (displayedRuleEvent != null)
          && (displayedRuleEvent.getDisplayedOn() != null)
          && ((loginStatusService.getLoginDays()
          - displayedRuleEvent.getLoginDayCountOnDisplay()) >= days);
    }
  }

  @Override
  protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType,
      Integer parms) throws RuleException {
    // parms cannot be null here, because parseDays throws when "days" is missing.
    return isDaysSinceDisplaySatisfied(elementId, elementType, parms);
  }

  @Override
  protected Integer parseParameters(List parameters) throws ParameterException {
    // The raw List is passed to the typed parseDays.
    return parseDays(parameters);
  }
}
