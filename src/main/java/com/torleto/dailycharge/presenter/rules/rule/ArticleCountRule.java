package com.torleto.dailycharge.presenter.rules.rule;

import com.torleto.dailycharge.model.entity.Article;
import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.rule.RuleBase;

import java.util.List;

/**
 * Selector id 1. Passes once at least the given number of a topic's articles have been read or
 * cleared. Reads the parameters "topicId" and "count".
 */
public class ArticleCountRule extends RuleBase<ArticleCountRule.ArticleCountParams> {

    private final RuleEventStore ruleEvents;
    private final ArticleRepository articles;

    public ArticleCountRule(RuleEventStore ruleEvents, ArticleRepository articles) {
        this.ruleEvents = ruleEvents;
        this.articles = articles;
    }

    @Override
    protected ArticleCountParams parseParameters(List<RuleParameter> parameters)
            throws ParameterException {
        return new ArticleCountParams(getRequiredLong(parameters, "topicId"),
                getRequiredInteger(parameters, "count"));
    }

    @Override
    protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType,
                                  ArticleCountParams params) throws RuleException {
        // An article counts as read the same way as in TopicArticlesReadCondition: it has a
        // reading date or its rule event was cleared.
        int read = 0;
        for (Article article : articles.getArticlesByTopic(params.topicId)) {
            RuleEvent ruleEvent = ruleEvents.findEvent(RuleEvent.ElementType.ARTICLE, article.getId());
            if (article.getDateOfReading() != null
                    || (ruleEvent != null && ruleEvent.getClearedOn() != null)) {
                read++;
            }
        }
        return read >= params.count;
    }

    static class ArticleCountParams {
        private final long topicId;
        private final int count;

        private ArticleCountParams(long topicId, int count) {
            this.topicId = topicId;
            this.count = count;
        }
    }
}
