package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;

import java.util.List;

/** Base class for rules evaluated against an element and a list of parameters. */
public abstract class RuleBase<T> {
  /**
   * A failure while evaluating a rule.
   */
  public static class RuleException extends Exception {
    /**
     * Checked exception, so every evaluate() caller has to handle rule failures.
     */
    public RuleException(String message) {
      super(message);
    }

    public RuleException(String message, Throwable cause) {
      super(message, cause);
    }
  }

  /**
   * The rule parameters cannot be parsed.
   */
  public static class ParameterException extends RuleException {
    /**
     * Subclass of RuleException, so callers that catch RuleException also receive parse failures.
     */
    public ParameterException(String message) {
      super(message);
    }

    public ParameterException(String message, Throwable cause) {
      super(message, cause);
    }
  }

  /**
   * Looks for a parameter with a matching name and returns the parameter's value.
   *
   * @param parameters The parameters associated with the rule.
   * @param name       The name of the parameter to find.
   * @return The string value of the parameter, null if not found.
   */
  protected static String findParameterValue(
      List<RuleParameter> parameters, String name) throws ParameterException {
    // A null list is an error here, while an empty list just yields null. QuizzesDisplayedRule
    // treats a null list differently and does not call this.
    if (parameters == null) {
      throw new ParameterException("Parameters are missing");
    }
    for (RuleParameter parameter : parameters) {
      // Called on name, so a null name throws NullPointerException. A parameter with a null name
      // is skipped. With duplicate names the first match wins.
      if (name.equals(parameter.getName())) {
        // A found parameter with a null value returns null, which callers cannot tell apart from
        // "not found".
        return parameter.getValue();
      }
    }
    return null;
  }

  /**
   * Looks for a parameter with a matching name but forces it to be parsed as an integer.
   *
   * @param parameters The parameters to scan.
   * @param name       The name to match.
   * @return The integer value of the parameter.
   * @throws ParameterException on failure to parse or the parameter could not be found.
   */
  protected static Integer getRequiredInteger(
      List<RuleParameter> parameters, String name) throws ParameterException {
    String stringValue = findParameterValue(parameters, name);
    // A missing parameter and a null value both end up here.
    if (stringValue == null) {
      throw new ParameterException("Cannot find required parameter: " + name);
    }
    try {
      // parseInt rejects surrounding spaces, decimals and values outside the int range. For
      // example, "2147483648" fails and is reported as a ParameterException.
      return Integer.parseInt(stringValue);
    } catch (NumberFormatException e) {
      throw new ParameterException(
          "Cannot parse required parameter, name: " + name + ", value: " + stringValue, e);
    }
  }

  /**
   * Looks for a parameter with a matching name but forces it to be parsed as a long.
   *
   * @param parameters The parameters to scan.
   * @param name       The name to match.
   * @return The long value of the parameter.
   * @throws ParameterException on failure to parse or the parameter could not be found.
   */
  protected static Long getRequiredLong(
      List<RuleParameter> parameters, String name) throws ParameterException {
    String stringValue = findParameterValue(parameters, name);
    if (stringValue == null) {
      throw new ParameterException("Cannot find required parameter: " + name);
    }
    try {
      // Same rules as the integer case, but with the long range. For example, "1.0" and " 7" both
      // fail.
      return Long.parseLong(stringValue);
    } catch (NumberFormatException e) {
      throw new ParameterException(
          "Cannot parse required parameter, name: " + name + ", value: " + stringValue, e);
    }
  }

  /**
   * Evaluates a rule base on the details of the supplied element and allows parsed parameters in
   * the specific type to be passed directly.
   *
   * @param elementId The id of the element, can be null (depending on the implementation).
   * @param elementType The type of the element, can be null (depending on the implementation).
   * @param parms The parameters used to inform the evaluation.
   * @return True if the conditions of the rule are satisfied.
   * @throws RuleException If an exception occurs during the evaluation.
   */
  protected abstract boolean isSatisfied(
      Long elementId, RuleEvent.ElementType elementType, T parms) throws RuleException;

  /**
   * Evaluates a rule base on the details of the supplied element and input parameters.
   *
   * @param elementId The id of the element, can be null (depending on the implementation).
   * @param elementType The type of the element, can be null (depending on the implementation).
   * @param parameters The parameters to be used to pass in rule-specific conditions.
   * @return True if the conditions of the rule are satisfied.
   * @throws RuleException If an exception occurs during the evaluation.
   */
  public boolean evaluate(Long elementId, RuleEvent.ElementType elementType,
      List<RuleParameter> parameters) throws RuleException {
    // Parameters are parsed before isSatisfied runs, so a bad parameter list fails before any
    // repository lookup.
    return isSatisfied(elementId, elementType, parseParameters(parameters));
  }

  /**
   * Parses the common string parameters into the rule-specific parameter objects.
   *
   * @param parameters The parameters to parse.
   * @return A parsed parameter object to be passed into the isSatisfied method.
   * @throws ParameterException on a parsing failure.
   */
  protected abstract T parseParameters(
      List<RuleParameter> parameters) throws ParameterException;

}
