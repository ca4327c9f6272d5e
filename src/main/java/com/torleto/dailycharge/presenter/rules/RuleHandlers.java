/*
 * Lists one accessor per rule handler for RuleHandlerSelector to call when turning a selector type
 * id into a RuleBase. The selector obtains its instance from the application component's
 * ruleHandlers(), so that component decides which objects are returned. Because getHandler returns
 * RuleBase, every return type declared here must be a RuleBase subtype for the selector to
 * compile.
 */
package com.torleto.dailycharge.presenter.rules;

import com.torleto.dailycharge.presenter.rule.AlwaysFalseRule;
import com.torleto.dailycharge.presenter.rule.AlwaysTrueRule;
import com.torleto.dailycharge.presenter.rule.ArticleClearedRule;
import com.torleto.dailycharge.presenter.rules.rule.ArticleCountRule;
import com.torleto.dailycharge.presenter.rule.ArticleRule;
import com.torleto.dailycharge.presenter.rule.DaysSinceDisplayRule;
import com.torleto.dailycharge.presenter.rule.DisplayedDaysRule;
import com.torleto.dailycharge.presenter.rule.QuizCompletedRule;
import com.torleto.dailycharge.presenter.rule.QuizDaysSinceLoginCondition;
import com.torleto.dailycharge.presenter.rule.QuizzesDisplayedRule;
import com.torleto.dailycharge.presenter.rules.rule.SalutationRule;
import com.torleto.dailycharge.presenter.rules.rule.SurveyDaysRule;
import com.torleto.dailycharge.presenter.rule.SurveyDaysSinceLoginCondition;
import com.torleto.dailycharge.presenter.rules.rule.TipDaysRule;
import com.torleto.dailycharge.presenter.rule.TopicArticlesReadCondition;
import com.torleto.dailycharge.presenter.rule.TopicDaysSinceLoginCondition;
import com.torleto.dailycharge.presenter.rule.WeekdayDisplayedCondition;
import com.torleto.dailycharge.presenter.rule.WeekdayDisplayedRule;
import com.torleto.dailycharge.presenter.rule.WeekdayQuizDisplayedCondition;
import com.torleto.dailycharge.presenter.rule.WeekdayTopicDisplayedCondition;
import com.torleto.dailycharge.presenter.rule.WeekdayWaitingCondition;

/**
 * Provides the rule handlers chosen by {@link RuleHandlerSelector}.
 */
public interface RuleHandlers {
    /**
     * Chosen for selector id 0.
     */
    ArticleRule getQuizHandler();
    /**
     * Chosen for selector id 1.
     */
    ArticleCountRule getTopicHandler();
    /**
     * Chosen for selector id 4.
     */
    SalutationRule getSalutationHandler();
    /**
     * Chosen for selector id 3.
     */
    DisplayedDaysRule getReminderHandler();
    /**
     * Chosen for selector id 2.
     */
    SurveyDaysRule getSurveyHandler();
    /**
     * Chosen for selector id 5.
     */
    ArticleClearedRule getArticleHandler();
    /**
     * Chosen for selector id 6.
     */
    TipDaysRule getTipHandler();
    /**
     * Chosen for selector id 7.
     */
    TopicArticlesReadCondition getTopicArticlesReadHandler();
    /**
     * Chosen for selector id 26.
     */
    QuizCompletedRule getQuizCompletedHandler();
    /**
     * Chosen for selector id 27.
     */
    QuizDaysSinceLoginCondition getQuizDaysSinceLoginHandler();
    /**
     * Chosen for selector id 9.
     */
    WeekdayDisplayedCondition getWeekdayDisplayedHandler();
    /**
     * Chosen for both selector ids 10 and 11.
     */
    WeekdayQuizDisplayedCondition getWeekdayQuizDisplayedHandler();
    /**
     * Chosen for selector id 12.
     */
    WeekdayTopicDisplayedCondition getWeekdayTopicDisplayedHandler();
    /**
     * Chosen for selector id 13.
     */
    WeekdayWaitingCondition getWeekdayWaitingHandler();
    /**
     * Chosen for selector id 14.
     */
    DaysSinceDisplayRule getDaysSinceDisplayHandler();
    /**
     * Chosen for selector id 17.
     */
    TopicDaysSinceLoginCondition getTopicDaysSinceLoginHandler();
    /**
     * Chosen for selector id 22.
     */
    SurveyDaysSinceLoginCondition getSurveyDaysSinceLoginHandler();
    /**
     * Chosen for selector id 23.
     */
    QuizzesDisplayedRule getQuizzesDisplayedHandler();
    /**
     * Chosen for selector id 24; it returns the rule type, unlike the condition returned for id 9.
     */
    WeekdayDisplayedRule getWeekdayDisplayedConditionHandler();
    /**
     * Chosen for selector id 19.
     */
    AlwaysFalseRule getAlwaysFalseHandler();
    /**
     * Chosen for selector id 18, and typed as AlwaysTrueRule.
     */
    AlwaysTrueRule getTipCurrentOrderHandler();
}
