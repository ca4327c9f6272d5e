package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;

import java.util.List;

/**
 * Rule which is satisfied if the latest displayed article event of the entity is cleared.
 * Expected parameters: none.
 */
public class ArticleRule extends RuleBase<Void> {
    private final com.torleto.dailycharge.model.repository.RuleEventStore articles;

    public ArticleRule(com.torleto.dailycharge.model.repository.RuleEventStore articles) {
        this.articles = articles;
    }

    /**
     * Takes no parameters, so the list is never read and null is the prepared value.
     */
    @Override
    protected Void parseParameters(List<RuleParameter> params) throws ParameterException {
        return null;
    }

    /**
     * Check if rule satisfied
     * @param entityId
     *      the unique ID of article
     * @param type
     *      the element type (not used, articles are always looked up)
     * @return
     *      true if the rule is satisfied
     */
    @Override
    protected boolean isSatisfied(Long entityId, RuleEvent.ElementType type, Void parameters) {
        // The type argument is ignored; the lookup always uses ARTICLE for the given ID.
        RuleEvent event = articles.findLatestDisplayedForElement(entityId, RuleEvent.ElementType.ARTICLE);
        // With no displayed event yet, the rule is simply unsatisfied, not an error.
        return event != null && event.getClearedOn() != null;
    }
}
