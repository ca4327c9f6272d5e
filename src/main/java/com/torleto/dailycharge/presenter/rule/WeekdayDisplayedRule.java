/*
 * Rule that passes when an element was displayed on a calendar day before today and a
 * WeekdayWaitingCondition then accepts the required "weekday" parameter. isDisplayedAndSatisfied
 * fetches the element's event from the store and checks its display date before it consults the
 * condition.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.repository.RuleEventStore;

import java.util.List;

/**
 * Passes if the element was displayed before today and the weekday condition is met.
 */
public class WeekdayDisplayedRule extends RuleBase<Integer> {
  private final RuleEventStore ruleEventRepository;
  private final WeekdayWaitingCondition eventPresenter;

  public WeekdayDisplayedRule(RuleEventStore ruleEventRepository,
      WeekdayWaitingCondition eventPresenter) {
    this.ruleEventRepository = ruleEventRepository;
    this.eventPresenter = eventPresenter;
  }

  private boolean wasDisplayedEarlier(RuleEvent event) {
    if ((event == null) || (event.getDisplayedOn() == null)) {
      return false;
    }
    // Both dates are read in the JVM's default time zone.
    org.joda.time.DateTime dateWhenDisplayed = new org.joda.time.DateTime(event.getDisplayedOn());
    org.joda.time.DateTime today = org.joda.time.DateTime.now();
    // Compares the year first, then the day of year. A display on the last day of one year counts
    // as earlier on the first day of the next, while a display earlier today does not.
    return (today.getYear() > dateWhenDisplayed.getYear())
        || ((today.getYear() == dateWhenDisplayed.getYear())
        && (today.dayOfYear().get() > dateWhenDisplayed.dayOfYear().get()));
  }

  protected boolean isDisplayedAndSatisfied(
      Long elementId, RuleEvent.ElementType elementType,
      Integer weekday) throws RuleException {
    // Short-circuits, so the weekday condition is consulted only after an earlier display is
    // found.
    return wasDisplayedEarlier(ruleEventRepository.findEvent(elementType, elementId))
      && eventPresenter.isWeekdayMatched(elementId, elementType, weekday);
  }

  @Override
  protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType,
      Integer parms) throws RuleException {
    return isDisplayedAndSatisfied(elementId, elementType, parms);
  }

  @Override
  protected Integer parseParameters(List parameters) throws ParameterException {
    return parseWeekday(parameters);
  }

  protected Integer parseWeekday(List<RuleParameter> parameters) throws ParameterException {
    return getRequiredInteger(parameters, "weekday");
  }
}
