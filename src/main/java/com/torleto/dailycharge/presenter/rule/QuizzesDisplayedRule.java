/*
 * Rule that passes only when every quiz id listed in its parameters has a displayed event.
 * evaluate first turns the parameter list into an array of ids through parseQuizIdParams and
 * parseQuizIds. isSatisfied then looks each id up in the store as a QUIZ element, and the element
 * id and type passed in are not used.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.repository.RuleEventStore;

import java.util.List;

/**
 * Passes once all quizzes listed in the parameters have been displayed.
 */
public class QuizzesDisplayedRule extends RuleBase<Long[]> {
  private final RuleEventStore ruleEventRepository;

  public QuizzesDisplayedRule(RuleEventStore ruleEventRepository) {
    this.ruleEventRepository = ruleEventRepository;
  }

  @Override
  protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType,
      Long[] ids) throws RuleException {
    // Stops at the first id whose event is missing or not yet displayed, and an empty array
    // passes.
    for (Long currentId : ids) {
      RuleEvent event = ruleEventRepository.findEvent(RuleEvent.ElementType.QUIZ, currentId);
      if ((event == null) || (event.getDisplayedOn() == null)) {
        return false;
      }
    }
    return true;
  }

  private Long[] parseQuizIds(List<RuleParameter> parameters) throws ParameterException {
    if (parameters == null) {
      // A null list yields no ids, so the rule then passes.
      return new Long[0];
    }
    // Every entry must be named quizId, so the array gets one slot per parameter. For example,
    // quizId=3 and quizId=7 become [3, 7], and duplicates are kept.
    Long[] result = new Long[parameters.size()];
    for (int i = 0; i < parameters.size(); ++i) {
      String parameterName = parameters.get(i).getName();
      if (!parameterName.equals("quizId")) {
        throw new ParameterException("Cannot find required parameter name: " + parameterName);
      }
      String quizIdString = parameters.get(i).getValue();
      if (quizIdString == null) {
        throw new ParameterException("Cannot find required parameter: " + parameterName);
      }
      try {
        result[i] = Long.parseLong(quizIdString);
      } catch (NumberFormatException e) {
        throw new ParameterException(
            "Cannot parse required parameter, name: "
                + parameterName + ", value: " + quizIdString, e);
      }
    }
    return result;
  }

  protected Long[] parseQuizIdParams(List<RuleParameter> parameters) throws ParameterException {
    return parseQuizIds(parameters);
  }

  @Override
  protected Long[] parseParameters(List<RuleParameter> parameters)
      throws ParameterException {
    return parseQuizIdParams(parameters);
  }
}
