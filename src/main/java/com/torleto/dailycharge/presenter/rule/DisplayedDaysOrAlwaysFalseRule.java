package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;

import java.util.List;

/**
 * Passes if either the {@link DisplayedDaysRule} or the {@link AlwaysFalseRule} passes.
 */
public class DisplayedDaysOrAlwaysFalseRule extends RuleBase<Integer> {
  private final DisplayedDaysRule displayedDaysRule;
  private final AlwaysFalseRule alwaysFalseRule;

  public DisplayedDaysOrAlwaysFalseRule(DisplayedDaysRule displayedDaysRule,
      AlwaysFalseRule alwaysFalseRule) {
    this.displayedDaysRule = displayedDaysRule;
    this.alwaysFalseRule = alwaysFalseRule;
  }

  @Override
  protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType,
      Integer cycles) throws RuleException {
    // Despite the parameter name, the value is the parsed "days" parameter.
    return isDisplayedForDaysOrNever(elementId, elementType, cycles);
  }

  /**
   * Checks whether the element was displayed at least the given number of login days ago, or
   * whether the {@link AlwaysFalseRule} passes.
   *
   * @param elementId The id of the element.
   * @param elementType The type of the element.
   * @param days The number of login days that have to pass since the display.
   * @return True if either of the two rules passes.
   */
  protected boolean isDisplayedForDaysOrNever(
      Long elementId, RuleEvent.ElementType elementType,
      Integer days) throws RuleException {
    // The second operand is always false, so the result equals the displayed-days check. Its
    // RuleException for a missing id or type propagates unchanged.
    return displayedDaysRule.isDisplayedForDays(elementId, elementType, days)
        || alwaysFalseRule.neverSatisfied(elementId, elementType, null);
  }

  @Override
  protected Integer parseParameters(List parameters) throws ParameterException {
    return parseDays(parameters);
  }

  protected Integer parseDays(List<RuleParameter> parameters) throws ParameterException {
    // Same required "days" parameter as DisplayedDaysRule, so both rules accept the same parameter
    // lists.
    return getRequiredInteger(parameters, "days");
  }
}
