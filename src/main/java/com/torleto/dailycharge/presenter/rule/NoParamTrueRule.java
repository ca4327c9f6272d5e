/*
 * Rule that passes for every element: parseParameters turns any parameter list into null without
 * reading it, and isSatisfied returns true through alwaysSatisfied.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;

import java.util.List;

public class NoParamTrueRule extends RuleBase<Void> {

  /** This rule takes no parameters. */
  protected Void parseNoParameters(List<RuleParameter> parameters) {
    // Unlike parseParameters, this declares no checked exception, and the list may be null or
    // empty.
    return null;
  }

  @Override
  protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType, Void parms)
      throws RuleException {
    return alwaysSatisfied(elementId, elementType, parms);
  }

  protected boolean alwaysSatisfied(Long elementId, RuleEvent.ElementType elementType, Void parm) {
    return true;
  }

  @Override
  protected Void parseParameters(List<RuleParameter> parameters) throws ParameterException {
    return parseNoParameters(parameters);
  }
}
