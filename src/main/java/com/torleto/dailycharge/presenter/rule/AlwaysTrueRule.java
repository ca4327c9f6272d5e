/*
 * Rule that passes for every element and ignores its parameters: evaluate parses them into null
 * through parseNoParameters, and isSatisfied then delegates to alwaysSatisfied, which returns
 * true.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;

import java.util.List;

/** Rule that always passes. */
public class AlwaysTrueRule extends RuleBase<Void> {
  /** This rule takes no parameters. */
  protected Void parseNoParameters(List<RuleParameter> parameters) throws ParameterException {
    // Returns null without reading the list, so a null or empty list parses without error.
    return null;
  }

  @Override
  protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType, Void parms)
      throws RuleException {
    return alwaysSatisfied(elementId, elementType, parms);
  }

  protected boolean alwaysSatisfied(Long elementId, RuleEvent.ElementType elementType, Void parms) {
    return true;
  }

  @Override
  protected Void parseParameters(List<RuleParameter> parameters) throws ParameterException {
    return parseNoParameters(parameters);
  }
}
