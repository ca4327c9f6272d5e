/*
 * Binds the typed rule flow to article rules, so each stored rule id is "article" followed by its
 * content id.
 */
package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.model.entity.Rule;
import com.torleto.dailycharge.model.repository.RuleStore;

import javax.inject.Inject;

public class ArticleRuleTask extends TypedRuleTask {
    @Inject
    protected ArticleRuleTask(RuleStore store) {
        super("article", Rule.RuleType.ARTICLE, store);
    }
}
