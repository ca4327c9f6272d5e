package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;

import java.util.List;

/** Never passes no matter the parameters or the event. */
public class AlwaysFalseRule extends RuleBase<Void> {
  /** This rule takes no parameters. */
  protected Void parseNoParameters(List<RuleParameter> parameters) throws ParameterException {
    // The parameters are ignored, even when null, so evaluate() never throws a ParameterException
    // for this rule.
    return null;
  }

  @Override
  protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType, Void parms)
      throws RuleException {
    return neverSatisfied(elementId, elementType, parms);
  }

  /**
   * Access point to check whether this event would never pass with any parameters.
   *
   * @param elementId The id of the element, can be null (depending on the implementation)
   * @param elementType The type of the element, can be null (depending on the implementation)
   * @return False.
   */
  protected boolean neverSatisfied(Long elementId, RuleEvent.ElementType elementType, Void parms)
      throws RuleException {
    // This method is protected and is called directly by DisplayedDaysOrAlwaysFalseRule with null
    // parms, so it must not read them.
    return false;
  }

  @Override
  protected Void parseParameters(List<RuleParameter> parameters) throws ParameterException {
    return parseNoParameters(parameters);
  }
}
