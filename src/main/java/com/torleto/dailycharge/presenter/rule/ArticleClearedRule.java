package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import java.util.List;

/**
 * Extends the raw RuleBase type, so isSatisfied receives Object and casts it to
 * ArticleClearedParams.
 */
public class ArticleClearedRule extends RuleBase {
  private final RuleEventStore ruleEventRepository;

  private final SessionManager loginStatusService;

  public ArticleClearedRule(RuleEventStore ruleEventRepository,
      SessionManager loginStatusService) {
    this.ruleEventRepository = ruleEventRepository;
    this.loginStatusService = loginStatusService;
  }

  /**
   * A parsed set of the article-specific parameter.
   */
  static class ArticleClearedParams {
    final int days;
    final long prevContentId;

    private ArticleClearedParams(int days, long prevContentId) {
      this.days = days;
      this.prevContentId = prevContentId;
    }
  }

  /**
   * Parses both required parameters from the generic parameter list.
   *
   * @param parameters The injected parameters.
   * @return A parsed object with holding the parsed values.
   */
  protected ArticleClearedParams parseArticleParams(List<RuleParameter> parameters)
      throws ParameterException {
    // Both names are matched case-sensitively. days is unboxed to int, which is safe because
    // getRequiredInteger never returns null.
    Integer days = getRequiredInteger(parameters, "days");
    Long prevContentId = getRequiredLong(parameters, "prevContentID");
    return new ArticleClearedParams(days, prevContentId);
  }

  /**
   * Checks whether at least the given number of login days have passed since the current article
   * was cleared.
   *
   * @param elementId The article id.
   * @param elementType The article type.
   * @param params The parameters for the rule.
   * @return True if the number of login days since the article was cleared is reached.
   */
  protected boolean isClearedWithinDays(Long elementId, RuleEvent.ElementType elementType,
      ArticleClearedParams params) {
    RuleEvent currentEvent = ruleEventRepository.findFirstUndisplayed(
        RuleEvent.ElementType.ARTICLE);
    // No pending article event means the rule fails.
    if (currentEvent == null) {
      return false;
    }
    // elementId is unboxed only when the first event has a display date. A null id then throws
    // NullPointerException.
    if ((currentEvent.getDisplayedOn() != null)
        && (currentEvent.getElementId() == elementId.longValue())) {
      // When that event belongs to this element, the check continues with the element's own event
      // instead.
      currentEvent = ruleEventRepository.findFirstUndisplayedForElement(
          elementId, RuleEvent.ElementType.ARTICLE);
      if (currentEvent == null) {
        return false;
      }
    }
    // An event that was displayed but never cleared fails. An event with no display date goes on
    // to the day count.
    if ((currentEvent.getDisplayedOn() != null) && (currentEvent.getClearedOn() == null)) {
      return false;
    }
    // The count includes the clearing day. For example, login days 10 and a clear count of 8 give
    // 10 - 8 + 1 = 3, which passes for days up to 3.
    if (loginStatusService.getLoginDays()
        - currentEvent.getLoginDayCountOnClear() + 1 >= params.days) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType,
      Object parms) throws RuleException {
    // The cast holds because evaluate() always passes the result of parseParameters.
    return isClearedWithinDays(elementId, elementType, (ArticleClearedParams) parms);
  }

  @Override
  protected ArticleClearedParams parseParameters(List parameters) throws ParameterException {
    return parseArticleParams(parameters);
  }
}
